// Stand-in for media3 ListenerSet: only the members app/callbacks call.
package common;

public class ListenerRegistry {
    public interface Event { default void invoke(Object listener) {} }
}
