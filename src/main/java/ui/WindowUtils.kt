/*
 * Each method forwards to the matching Activity extension in this package and does nothing else,
 * so all behaviour, including the SDK checks, lives in those extensions.
 */
package ui

import android.app.Activity

/** The system-bar helpers for callers that pass the activity. */
object WindowUtils {
    fun setStatusBarColor(activity: Activity, colorRes: Int) = activity.setStatusBarColor(colorRes)
    fun setNavigationBarColor(activity: Activity, colorRes: Int) = activity.setNavigationBarColor(colorRes)
    fun setLightStatusBars(activity: Activity, light: Boolean) = activity.setLightStatusBar(light)
    fun setLightNavigationBars(activity: Activity, light: Boolean) = activity.setLightNavigationBar(light)
    /**
     * True only for UI_MODE_NIGHT_YES.
     */
    fun isNightMode(activity: Activity) = activity.isNightModeActive()
    fun applyEdgeToEdge(activity: Activity) = activity.applyEdgeToEdge()
}
