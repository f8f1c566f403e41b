// Stand-in for Firebase Crashlytics Logger: only the members app/callbacks call.
package logging;

public class Logger {
    public static final Logger DEFAULT = new Logger();
    public void log(String message, Throwable t) {}
}
