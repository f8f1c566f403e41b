// Stand-in for Firebase Crashlytics ExecutorUtils: only the members app/callbacks call.
package crashcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkerThreads {
    /**
     * The name is ignored here; Crashlytics names the thread from it.
     */
    public static ExecutorService newSingleThread(String name) { return Executors.newSingleThreadExecutor(); }
}
