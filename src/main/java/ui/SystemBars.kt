package ui

import android.app.Activity
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/** Colours and icon tints of the system bars; colours are resource ids. */
fun Activity.setStatusBarColor(colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

fun Activity.setNavigationBarColor(colorRes: Int) {
    window.navigationBarColor = ContextCompat.getColor(this, colorRes)
}

fun Activity.setLightStatusBar(light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

fun Activity.setLightNavigationBar(light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = light
}

fun Activity.isNightModeActive(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
