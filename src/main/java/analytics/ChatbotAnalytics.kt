/*
 * Switches the activity's window to resize when the soft keyboard opens. The suppression covers
 * that deprecated flag.
 */
package analytics

import android.app.Activity
import android.view.WindowManager

/** Keeps the chat input above the keyboard of the activity it is attached to. */
open class ChatbotAnalytics {
    @Suppress("DEPRECATION")
    fun attach(activity: Activity) = activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
