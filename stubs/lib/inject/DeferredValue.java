// Stand-in for Firebase components Deferred: only the members app/callbacks call.
package inject;

public class DeferredValue {
    public interface Handler { default void onRegister(ValueProvider provider) {} }
}
