// Stand-in for Firebase Crashlytics startup callable: only the members app/callbacks call.
package crashanalytics;

import java.util.concurrent.Callable;

public class StartupTask implements Callable<Object> {
    public StartupTask(Object started, Object core, Object settings) {}
    public Object call() { return null; }
}
