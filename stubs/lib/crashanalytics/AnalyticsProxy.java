// Stand-in for Firebase Crashlytics analytics proxy: only the members app/callbacks call.
package crashanalytics;

public class AnalyticsProxy {
    public AnalyticsProxy(Object deferred) {}
}
