// Stand-in for media3 Player: only the members app/callbacks call.
package player;

public class PlayerCallbacks {
    public interface Listener {
        default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {}
        default void onLoadingChanged(boolean isLoading) {}
        default void onAttributesChanged(androidx.media3.common.AudioAttributes attributes) {}
        default void onPlayerChange(PlayerChange change) {}
    }
}
