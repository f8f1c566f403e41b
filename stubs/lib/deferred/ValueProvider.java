// Stand-in for Firebase components Provider: only the members app/callbacks call.
package deferred;

public interface ValueProvider<T> {
    T get();
}
