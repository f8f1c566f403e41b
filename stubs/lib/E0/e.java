// Stand-in for an R8-merged callback interface holder: only the members app/callbacks call.
package E0;

public class e {
    public interface a_2 { default void a(Object o) {} }
}
