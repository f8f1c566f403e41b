// Stand-in for androidx ActivityResultCallback: only the members app/callbacks call.
package activityresult;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback<T> extends ActivityResultCallback<T> {
    void onResult(T result);
    /**
     * ActivityResultCallback declares only onActivityResult; this default passes each result on to
     * onResult, so implementations supply onResult instead.
     */
    default void onActivityResult(T result) { onResult(result); }
}
