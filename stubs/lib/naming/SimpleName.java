// Stand-in for a library name segment: only the members app/callbacks call.
package naming;

public class SimpleName {
    public static SimpleName of(String name) { return new SimpleName(); }
}
