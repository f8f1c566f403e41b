// Stand-in for Firebase components subscriber: only the members app/callbacks call.
package inject;

public class LateBinding {
    public interface Handler { default void handleSubscription(LazySource source) {} }
}
