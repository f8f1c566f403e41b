// Stand-in for Firebase components Deferred: only the members app/callbacks call.
package deferred;

public class DeferredValue {
    public interface Handler<T> { default void handle(ValueProvider<T> provider) {} }
}
