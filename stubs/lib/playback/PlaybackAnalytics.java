// Stand-in for media3 AnalyticsListener: only the members app/callbacks call.
package playback;

import androidx.media3.common.PlaybackException;

public interface PlaybackAnalytics {
    class EventInfo {}
    default void onPlayerError(PlaybackException error) {}
}
