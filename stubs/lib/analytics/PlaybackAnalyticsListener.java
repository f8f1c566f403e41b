// Stand-in for media3 AnalyticsListener: only the members app/callbacks call.
package analytics;

public interface PlaybackAnalyticsListener {
    class EventInfo {}
    default void onLoadError(loading.LoadedMediaData data) {}
    default void onVideoSizeChanged(player.FrameSize size) {}
    default void onCountersUpdated(app.callbacks.PlayerCounters counters) {}
}
