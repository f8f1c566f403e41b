/*
 * Starts the dashboard from a given activity, passing the source language, possibly null, in the
 * dashboard's argument bundle; the calling activity is not finished.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import com.belriria.student.feature.dashboard.DashboardActivity
import dashboard.DashboardArgs

/** Opens the app's top-level screens. */
open class AppNavigator {
    fun openDashboard(from: Activity, sourceLanguage: String?) {
        from.startActivity(Intent(from, DashboardActivity::class.java).putExtras(DashboardArgs(sourceLanguage).toBundle()))
    }
}
