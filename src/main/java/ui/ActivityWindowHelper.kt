/*
 * Object wrappers that forward to this package's Activity extensions, plus a listener that pads a
 * view by the system-bar insets.
 */
package ui

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The window helpers under the names the lesson host calls. */
object ActivityWindowHelper {
    /**
     * isClosing selects the close transition, which takes effect only on API 34 and above.
     */
    fun overrideTransition(activity: Activity, enterAnim: Int, exitAnim: Int, isClosing: Boolean = false) =
        activity.overrideTransition(enterAnim, exitAnim, isClosing)
    fun setStatusBarColor(activity: Activity, colorRes: Int) = activity.setStatusBarColor(colorRes)
    fun setNavigationBarColor(activity: Activity, colorRes: Int) = activity.setNavigationBarColor(colorRes)
}

object ViewInsetsHelper {
    /** Pads the view by the system bars. */
    fun applyWindowInsets(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // This replaces the view's own padding on every insets pass.
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}
