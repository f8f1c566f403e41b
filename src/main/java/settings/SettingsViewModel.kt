package settings

import android.app.Activity
import android.content.Intent
import auth.login.SourceScreen
import base.AnalyticsEvent
import channel.ActionChannel

interface SettingsActivityViewModel : base.ViewModel {
    val baseEvents: ActionChannel<AnalyticsEvent>
    val finishEvents: ActionChannel<Unit>
    fun handleActivityResult(source: SourceScreen, activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}

/** The settings activity's view model, shared with its screens. */
interface SettingsViewModel : SettingsActivityViewModel
