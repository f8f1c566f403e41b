/*
 * The settings activity's view model contract: analytics and finish channels, activity-result
 * forwarding and account linking. SettingsViewModel adds nothing beyond it, so the activity and
 * its screens share one type.
 */
package settings

import android.app.Activity
import android.content.Intent
import auth.login.SourceScreen
import base.AnalyticsEvent
import channel.ActionChannel
import com.belriria.student.model.user.AuthenticationProvider

interface SettingsActivityViewModel : base.ViewModel {
    val baseEvents: ActionChannel<AnalyticsEvent>
    val finishEvents: ActionChannel<Unit>
    /**
     * The activity must forward its results here so that a started sign-in can finish.
     */
    fun handleActivityResult(source: SourceScreen, activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
    /** Opens the provider's sign-in to link it to the signed-in account. */
    fun linkAccount(provider: AuthenticationProvider, activity: Activity)
}

/** The settings activity's view model, shared with its screens. */
interface SettingsViewModel : SettingsActivityViewModel
