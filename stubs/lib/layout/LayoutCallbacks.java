// Stand-in for a library layout check: only the members app/callbacks call.
package layout;

public class LayoutCallbacks {
    public interface Check { default boolean accepts(int a, int b, int c, int d, int e) { return false; } }
}
