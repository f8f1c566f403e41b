// Stand-in for Firebase Crashlytics Logger: only the members app/callbacks call.
package crashreport;

public class CrashLogger {
    public static final CrashLogger DEFAULT = new CrashLogger();
    public void info(String message) {}
    public void debug(String message, Throwable t) {}
    public void error(String message, Throwable t) {}
    public void trace(String message) {}
}
