/*
 * Links a Google or Facebook account to the signed-in user. linkAccount starts the provider's
 * flow, and the activity then passes its result to handleActivityResult, which feeds the
 * authenticator and runs the matching login call. Without an authenticator, both methods do
 * nothing.
 */
package settings

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import auth.login.Authenticator
import auth.login.SourceScreen
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import com.belriria.student.model.user.AuthenticationProvider
import com.facebook.FacebookSdk
import crash.CrashReporter
import kotlinx.coroutines.launch
import user.UserRepository

class SettingsViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val authenticator: Authenticator? = null,
) : BaseViewModel(crashlytics, userRepository), SettingsViewModel {
    override val finishEvents: ActionChannel<Unit> = actionChannel()

    override fun linkAccount(provider: AuthenticationProvider, activity: Activity) {
        // Every provider other than GOOGLE takes the Facebook path.
        if (provider == AuthenticationProvider.GOOGLE) authenticator?.startGoogleSignIn(activity)
        else authenticator?.requestFacebookPermissions(activity)
    }

    /** A Google or Facebook sign-in result is merged into the signed-in account (the provider is linked to it). */
    override fun handleActivityResult(source: SourceScreen, activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val auth = authenticator ?: return
        // Every result reaches the authenticator first, before the code decides whether to link.
        auth.onActivityResult(requestCode, resultCode, data)
        val link = when {
            requestCode == 100 -> auth.loginWithGoogleResult(true, activity, data, false, true, true, false)
            FacebookSdk.isFacebookRequestCode(requestCode) ->
                auth.loginWithFacebookResult(true, activity, false, true, true, auth.getFacebookResult().value, false)
            else -> return
        }
        // The flow is collected only to run it; errors get an empty handler, and viewModelScope
        // cancels the work when the view model is cleared.
        viewModelScope.launch { link.processErrors { }.collect { } }
    }
}
