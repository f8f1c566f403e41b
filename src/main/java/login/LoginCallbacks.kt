/*
 * Registers the login sheet's result listeners on a fragment that is passed in, rather than
 * calling the extensions on it.
 */
package login

import androidx.fragment.app.Fragment
import auth.STUDY_PLAN_AUTH_PROVIDER_REQUEST_KEY
import auth.setAuthProviderResultListener
import auth.setLoginSkippedResultListener
import com.belriria.student.model.user.AuthenticationProvider

/** The login sheet's results for screens that pass themselves. */
object LoginCallbacks {
    /**
     * Listens under the study plan request key, so only results sent under that key reach
     * onResult.
     */
    fun setAuthButtonListener(fragment: Fragment, onResult: (AuthenticationProvider) -> Unit) =
        fragment.setAuthProviderResultListener(onResult, STUDY_PLAN_AUTH_PROVIDER_REQUEST_KEY)

    /**
     * Called once the sheet reports it was closed without signing in.
     */
    fun setThirdPartySkipListener(fragment: Fragment, onSkipped: () -> Unit) = fragment.setLoginSkippedResultListener(onSkipped)
}
