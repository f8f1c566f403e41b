// Stand-in for media3 ListenerSet: only the members app/callbacks call.
package listeners;

public class ListenerList {
    public interface Event<T> { default void invoke(T listener) {} }
    public interface IterationFinishedEvent<T> { default void onIterationFinished(T listener, player.EventFlags flags) {} }
}
