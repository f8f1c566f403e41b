/*
 * Sets the summary's status bar to the navy colour resource through the ui extension.
 */
package util

import android.app.Activity
import com.belriria.student.R
import ui.setStatusBarColor

object ActivityHelper {
    /** The summary's status bar. */
    fun setUp(activity: Activity) = activity.setStatusBarColor(R.color.navy)
}
