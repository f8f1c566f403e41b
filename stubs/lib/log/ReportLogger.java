// Stand-in for Firebase Crashlytics Logger: only the members app/callbacks call.
package log;

public class ReportLogger {
    public static final ReportLogger instance = new ReportLogger();
    public void debug(String message, Throwable t) {}
    public void warn(String message, Throwable t) {}
}
