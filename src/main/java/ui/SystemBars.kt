/*
 * Activity extensions for the system bars and activity transitions. Colours come from resource ids
 * resolved against the activity, icon shading goes through the insets controller, and every
 * transition overload ends in the three-argument overrideTransition, which picks the platform call
 * by SDK level.
 */
package ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import androidx.core.graphics.ColorUtils
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Colours and icon tints of the system bars; colours are resource ids. */
fun Activity.setStatusBarColor(colorRes: Int) {
    // ContextCompat resolves the id against the activity's theme and configuration, so night
    // resources apply.
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

fun Activity.setNavigationBarColor(colorRes: Int) {
    window.navigationBarColor = ContextCompat.getColor(this, colorRes)
}

fun Activity.setLightStatusBar(light: Boolean) {
    // A light appearance means dark icons, for a light bar behind them.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

fun Activity.setLightNavigationBar(light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
}

/**
 * Compares only the night bits of uiMode; an undefined night mode counts as not night.
 */
fun Activity.isNightModeActive(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/** Status-bar icons in the given colour's shade: dark icons for a dark colour. */
fun Activity.setStatusBarIconsColor(colorRes: Int) =
    setLightStatusBar(ColorUtils.calculateLuminance(ContextCompat.getColor(this, colorRes)) < 0.5)

/** The open transition, or with [closing] the close transition. */
fun Activity.overrideTransition(enterAnim: Int, exitAnim: Int, closing: Boolean = false) {
    // API 34 added overrideActivityTransition, which keeps separate open and close transitions for
    // the activity. Earlier levels only set the next pending transition.
    if (Build.VERSION.SDK_INT >= 34) {
        overrideActivityTransition(
            if (closing) Activity.OVERRIDE_TRANSITION_CLOSE else Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim,
        )
    } else {
        // Below API 34 there is no close variant, so closing has no effect.
        @Suppress("DEPRECATION")
        overridePendingTransition(enterAnim, exitAnim)
    }
}

/** The open and the close transitions. */
fun Activity.overrideTransition(openEnterAnim: Int, openExitAnim: Int, closeEnterAnim: Int, closeExitAnim: Int) {
    overrideTransition(openEnterAnim, openExitAnim)
    overrideTransition(closeEnterAnim, closeExitAnim, closing = true)
}

/**
 * useRoot does nothing here but choose the close transition.
 */
fun Activity.setTransition(enterAnim: Int, exitAnim: Int, useRoot: Boolean = false) =
    overrideTransition(enterAnim, exitAnim, closing = useRoot)

fun Activity.overridePendingTransition(enterAnim: Int, exitAnim: Int, finishing: Boolean) =
    overrideTransition(enterAnim, exitAnim, closing = finishing)

fun Activity.overridePendingTransition(openEnterAnim: Int, openExitAnim: Int, closeEnterAnim: Int, closeExitAnim: Int) =
    overrideTransition(openEnterAnim, openExitAnim, closeEnterAnim, closeExitAnim)

/** Content drawn behind transparent system bars. */
fun Activity.applyEdgeToEdge() {
    // With decor fitting off, content lays out under the bars, so views must pad themselves, as
    // ViewInsetsHelper does.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Only the status bar becomes transparent; the navigation bar keeps its colour.
    window.statusBarColor = android.graphics.Color.TRANSPARENT
}

fun Activity.setWindowBackground(colorRes: Int) = window.setBackgroundDrawableResource(colorRes)
