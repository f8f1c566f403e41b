// Stand-in for media3 ListenerSet (R8 name): only the members app/callbacks call.
package A0;

public class k_2 {
    public interface a_2 { default void invoke(Object listener) {} }
}
