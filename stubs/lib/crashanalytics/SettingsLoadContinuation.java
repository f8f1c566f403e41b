// Stand-in for Firebase Crashlytics settings continuation: only the members app/callbacks call.
package crashanalytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class SettingsLoadContinuation implements Continuation<Object, Object> {
    public Object then(Task<Object> task) { return null; }
}
