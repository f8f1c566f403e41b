// Stand-in for a library function: only the members app/callbacks call.
package functional;

public interface Transform {
    default Object apply(Object value) { return null; }
}
