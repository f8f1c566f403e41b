// Stand-in for androidx ActivityResultCallback for an ActivityResult: only the members app/callbacks call.
package result;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<ActivityResult> {
    void handleResult(Object result);
    default void onActivityResult(ActivityResult result) { handleResult(result); }
}
