// Stand-in for media3 AnalyticsListener: only the members app/callbacks call.
package analytics;

public interface PlaybackListener {
    class EventTime {}
}
