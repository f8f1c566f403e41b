/*
 * Activity-argument forms of the ui system-bar extensions, each a single forwarding call, plus
 * showSystemUi, which shows the status and navigation bars for a view's activity.
 */
package systembars

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import ui.applyEdgeToEdge
import ui.isNightModeActive
import ui.setLightNavigationBar
import ui.setLightStatusBar
import ui.setStatusBarColor
import ui.setStatusBarIconsColor

/** The system-bar helpers for callers that pass the activity (see ui.SystemBars). */
fun updateColor(activity: Activity, colorRes: Int) = activity.setStatusBarColor(colorRes)

/**
 * The icon shade follows the colour's luminance rather than a fixed tint.
 */
fun darkIcon(activity: Activity, colorRes: Int) = activity.setStatusBarIconsColor(colorRes)

fun lightStatusBar(activity: Activity, light: Boolean) = activity.setLightStatusBar(light)

fun updateNavBarColor(activity: Activity, light: Boolean) = activity.setLightNavigationBar(light)

fun isDarkModeOn(activity: Activity) = activity.isNightModeActive()

fun transparent(activity: Activity) = activity.applyEdgeToEdge()

fun showSystemUi(view: View) {
    // Only a context that is itself an Activity works; any wrapper around one makes this return
    // without showing the bars.
    val activity = view.context as? Activity ?: return
    WindowCompat.getInsetsController(activity.window, view).show(WindowInsetsCompat.Type.systemBars())
}
