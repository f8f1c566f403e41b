package settings

import android.app.Activity
import android.content.Intent
import auth.login.SourceScreen
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import crash.CrashReporter
import user.UserRepository

class SettingsViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), SettingsViewModel {
    override val finishEvents: ActionChannel<Unit> = actionChannel()

    /** Account-link results (Google / Facebook sign-in) come back here; with no sign-in provider linked, a cancelled result closes nothing. */
    override fun handleActivityResult(source: SourceScreen, activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (source == SourceScreen.SETTINGS && resultCode == Activity.RESULT_OK && requestCode == ACCOUNT_LINK_REQUEST) {
            finishEvents.send(Unit)
        }
    }

    companion object {
        const val ACCOUNT_LINK_REQUEST = 100
    }
}
