// Stand-in for Firebase Crashlytics analytics connector: only the members app/callbacks call.
package bridge;

import android.os.Bundle;

public class AnalyticsBridge {
    public static void attachProvider(AnalyticsBridge bridge, inject.LazySource source) {}
    public static void forwardEvent(AnalyticsBridge bridge, report.ReportEvent event) {}
    public static void forwardBundle(AnalyticsBridge bridge, Bundle bundle) {}
}
