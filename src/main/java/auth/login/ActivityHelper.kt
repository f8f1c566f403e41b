/*
 * Holds the last attached activity through a weak reference, so it can still be garbage collected.
 * After that happens, activity reads null.
 */
package auth.login

import android.app.Activity
import java.lang.ref.WeakReference

/** Keeps the activity that third-party sign-in prompts open from (the last one attached). */
object ActivityHelper {
    private var current = WeakReference<Activity>(null)

    fun attach(activity: Activity) {
        current = WeakReference(activity)
    }

    val activity: Activity? get() = current.get()
}
