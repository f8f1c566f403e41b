/*
 * Declares what a login screen's view model offers: launching or prompting Google and Facebook
 * sign-in from an activity, handing activity results to a listener, and toggling loading and
 * progress. It also covers messages, errors and navigation to main, plus flows that report whether
 * login is enabled, in progress or has succeeded.
 */
package auth.login

import android.app.Activity
import android.content.Intent
import channel.ActionChannel
import com.belriria.student.model.user.AuthenticationProvider
import kotlinx.coroutines.flow.Flow
import base.ViewModel

/**
 * An interface for login views that
 * supports listening for
 * login activity results.
 */
interface LoginView : ViewModel {
    fun getNavigator(): ActionChannel<*>

    /**
     * Takes the raw activity result along with the listener that should process it.
     */
    fun onLoginActivityResult(
        listener: ActivityResultListener,
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    )

    fun startGoogleLogin(activity: Activity)
    fun showGoogleLoginPrompt(activity: Activity)
    fun startFacebookLoginPrompt(activity: Activity)
    fun showFacebookLoginPrompt(activity: Activity)
    fun isLoginInProgress(): Boolean

    fun setLoading(loading: Boolean)

    fun showProgress()

    fun hideProgress()

    fun showMessage(message: String?)

    fun navigateToMain()

    fun onProviderSelected(provider: AuthenticationProvider)

    fun handleError(cause: Throwable?)

    fun observeLoginEnabled(): Flow<Boolean>

    fun observeProgress(): Flow<Boolean>

    fun observeLoginSuccess(): Flow<Boolean>
}
