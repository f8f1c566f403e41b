// Stand-in for media3 DefaultAnalyticsCollector: only the members app/callbacks call.
package analytics;

public class EventCollector {
    /**
     * The clock is ignored here, where DefaultAnalyticsCollector keeps it to time its events.
     */
    public EventCollector(Object clock) {}
}
