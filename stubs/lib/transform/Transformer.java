// Stand-in for a library function: only the members app/callbacks call.
package transform;

public interface Transformer {
    default Object apply(Object input) { return null; }
}
