/*
 * Packages sign-in steps as suspend blocks that take a FlowCollector, so each can serve as the
 * body of a flow builder. Each block re-emits the users produced by the authenticator or by the
 * repository's login. The Facebook pair first obtains a callback result and then turns its access
 * token into a login. The Google block acts only on its own request code. AccountIdToken fetches a
 * Google token with a blocking call.
 */
package auth.login

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.model.user.User
import com.belriria.student.network.error.AuthenticationError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/** Signs in with the Facebook login result: its access token goes to the backend. */
class FacebookResultLoginCoroutine(
    private val facebookResult: FacebookResult<*>,
    private val authenticator: AuthenticatorImpl,
    private val rememberMe: Boolean,
    private val shouldRegister: Boolean,
    private val shouldMerge: Boolean,
    private val shouldSync: Boolean,
    private val useTestDeviceId: Boolean,
) : suspend (FlowCollector<User>) -> Unit {
    /**
     * Failed rethrows its error into the collecting flow. Success sends the callback's access
     * token to the repository as a FACEBOOK login in the current language.
     */
    override suspend fun invoke(collector: FlowCollector<User>) = when (facebookResult) {
        is FacebookResult.Failed -> throw facebookResult.error
        is FacebookResult.Success -> collector.emitAll(
            authenticator.userRepository.login(
                rememberMe, facebookResult.result.accessToken.token, AuthenticationProvider.FACEBOOK, "",
                authenticator.currentLanguageCode.get(), shouldRegister, shouldMerge, shouldSync, useTestDeviceId, null,
            )
        )
        // Idle emits nothing, so the flow completes without a user.
        FacebookResult.Idle -> Unit
    }
}

/** Asks for the Facebook permissions unless a token is given, then signs in with the next callback outcome. */
class FacebookLoginCoroutine(
    private val authenticator: AuthenticatorImpl,
    private val activity: Activity,
    private val accessToken: String?,
) : suspend (FlowCollector<User>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<User>) {
        // Saved so that a fresh callback can be told apart from the one already held.
        val last = authenticator.getFacebookResult().value
        // When a token is given, the last stored result is used as it is, and it may be Idle.
        val result = if (accessToken != null) last else {
            authenticator.requestFacebookPermissions(activity)
            // Suspends until the state flow holds a different object. The test is identity, not
            // equality, so even a new Failed equal to the old one counts.
            authenticator.getFacebookResult().first { it !== last }
        }
        // The flags are fixed: remember me and register on, and merge, sync and test device id
        // off.
        collector.emitAll(authenticator.loginWithFacebookResult(true, activity, true, false, false, result, false))
    }
}

/** Signs in with the Google sign-in result when it answers the sign-in request (code 100). */
class GoogleLoginCoroutine(
    private val requestCode: Int,
    private val authenticator: AuthenticatorImpl,
    private val activity: Activity,
    private val intent: Intent,
) : suspend (FlowCollector<User>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<User>) {
        // Any other request code emits nothing.
        if (requestCode == 100) {
            collector.emitAll(authenticator.loginWithGoogleResult(true, activity, intent, true, false, false, false))
        }
    }
}

/** The Google account's id token, fetched with a blocking call to the account manager. */
class AccountIdToken(private val context: Context, private val account: Account) {
    /**
     * blockingGetAuthToken must not run on the main thread. A null token is turned into a
     * GOOGLE_LOGIN_FAILED error.
     */
    fun prepareAccountBlock(): String = AccountManager.get(context).blockingGetAuthToken(account, "oauth2:openid email", true)
        ?: throw AuthenticationError(AuthenticationError.Type.GOOGLE_LOGIN_FAILED, null)
}

/**
 * A shorthand that pairs this account with a context for the token fetch.
 */
fun Account.withId(context: Context) = AccountIdToken(context, this)
