// Stand-in for media3 ListenerSet: only the members app/callbacks call.
package media;

public class Listeners {
    public interface Event { default void invoke(Object listener) {} }
}
