// Stand-in for Firebase AnalyticsConnector: only the members app/callbacks call.
package analyticsapi;

public class AnalyticsBridge {}
