// Stand-in for media3 Player: only the members app/callbacks call.
package player;

public class PlayerContract {
    public interface Listener {
        default void onPlaybackStateChanged(int state) {}
        default void onCaptions(captions.CaptionGroup cues) {}
        default void onDeviceInfoChanged(Object info) {}
        default void onMetadata(androidx.media3.common.Metadata metadata) {}
    }
}
