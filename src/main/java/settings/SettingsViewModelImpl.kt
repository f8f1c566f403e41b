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

    /** Account-link results (Google / Facebook sign-in) come back here; no authenticator links accounts in this build yet. */
    override fun handleActivityResult(source: SourceScreen, activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
