// Stand-in for Facebook SDK FeatureManager: only the members app/callbacks call.
package features;

public class FeatureCheck {
    public interface Callback { default void onEnabledChanged(boolean enabled) {}
        default void handleToggle(boolean enabled) {} }
}
