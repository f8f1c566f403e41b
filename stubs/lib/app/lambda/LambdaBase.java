// Stand-in for kotlin.jvm.internal.Lambda (arity only): only the members app/callbacks call.
package app.lambda;

public abstract class LambdaBase {
    public final int arity;
    public LambdaBase(int arity) { this.arity = arity; }
}
