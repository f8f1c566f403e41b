// Stand-in for Firebase Crashlytics SettingsController: only the members app/callbacks call.
package settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;

public class SettingsManager {
    public SettingsManager(Object context, Object query, Object clock, Object parser, Object cache, Object call, Object gate) {}
    /**
     * Completes at once with null, unlike Crashlytics' SettingsController, which reads cached
     * settings and may fetch fresh ones.
     */
    public Task<Object> load(Executor executor) { return Tasks.forResult(null); }
}
