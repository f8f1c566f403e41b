/*
 * Coordinates Google, Facebook and trial sign-in and feeds each one into the user repository's
 * login call, adding the device's android id and the current language code. For Google,
 * startGoogleSignIn launches the sign-in intent, and the host activity passes the returned Intent
 * to loginWithGoogleResult. That method pulls the account out, turns it into an id token on the IO
 * dispatcher and emits the first user from the repository's login flow. For Facebook, a
 * LoginManager callback registered at construction writes each outcome into a state flow, which
 * only updates if the host forwards its activity results to onActivityResult. The Facebook and
 * trial-login flow methods wrap coroutine objects that are handed this authenticator.
 */
package auth.login

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.network.error.AuthenticationError
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import javax.inject.Provider
import user.UserRepository

/**
 * A class implements Authentication related operations
 */
class AuthenticatorImpl(
    private val googleSignInOptions: GoogleSignInOptions,
    val userRepository: UserRepository,
    private val dktIdentityProvider: DktIdentityProvider,
    val currentLanguageCode: Provider<String>,
    private val androidId: String,
    val deviceName: String
) : Authenticator {

    /**
     * Replaced by each startGoogleSignIn call with the client built from the shared options.
     */
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Created once per instance because the same manager is both registered in init and fed
     * results in onActivityResult, and the two must match for the callback to fire.
     */
    private var facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Starts as Idle and afterwards holds the latest Facebook outcome; nothing in this class
     * resets it.
     */
    private var _facebookResult = MutableStateFlow<FacebookResult<*>>(FacebookResult.Idle)
    private val facebookResult = _facebookResult.asStateFlow()

    init {
        // Registers on the LoginManager singleton during construction, so each new instance adds
        // its own callback against its own manager.
        LoginManager.getInstance().registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    _facebookResult.value = FacebookResult.Success(result)
                }

                // A cancel is reported with the same failure type as an error; the two differ only
                // in that a cancel carries a null cause.
                override fun onCancel() {
                    _facebookResult.value = FacebookResult.Failed(
                        AuthenticationError(AuthenticationError.Type.FACEBOOK_LOGIN_FAILED, null)
                    )
                }

                override fun onError(error: FacebookException) {
                    _facebookResult.value = FacebookResult.Failed(
                        AuthenticationError(AuthenticationError.Type.FACEBOOK_LOGIN_FAILED, error)
                    )
                }
            }
        )
    }

    override fun logout() {
        dktIdentityProvider.logout()
    }

    /**
     * Delegates unchanged to the repository, like fetchAdministrationToken below.
     */
    override fun pollUser(pollToken: String) = userRepository.poll(pollToken)

    override fun fetchAdministrationToken(publicAdministrationAuthToken: String) = userRepository
        .fetchAdministrationToken(publicAdministrationAuthToken)

    /**
     * Start Google Login
     */
    override fun startGoogleSignIn(activity: Activity) {
        // If the client or its sign-in intent is null, the elvis below returns without launching
        // anything.
        val client: GoogleSignInClient? = GoogleSignIn.getClient(activity, googleSignInOptions)
        googleSignInClient = client
        val signInIntent = client?.signInIntent ?: return
        // The result comes back through the activity's onActivityResult, and that Intent must then
        // be handed to loginWithGoogleResult.
        activity.startActivityForResult(signInIntent, 100)
    }

    /**
     * Process the result of Google Login
     * @param activity activity will be used for authentication
     * @param rememberMe if true, user will stay logged in
     */
    override fun loginWithGoogleResult(
        rememberMe: Boolean,
        activity: Activity,
        result: Intent?,
        shouldRegister: Boolean,
        shouldMerge: Boolean,
        shouldSync: Boolean,
        useTestDeviceId: Boolean
    ) = flow {
        // The flow is cold, so this block runs only when collected; on the ignored status codes it
        // completes without emitting any user.
        try {
            // getResult rethrows a failed task's ApiException so the catch below can map its
            // status code. A successful sign-in whose Account is null becomes GOOGLE_LOGIN_FAILED
            // instead.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result)
                .getResult(ApiException::class.java).account
                ?: throw AuthenticationError(
                    AuthenticationError.Type.GOOGLE_LOGIN_FAILED,
                    IllegalArgumentException("Account can not be parsed from GoogleSignIn result!")
                )
            // An error of the login flow is not an ApiException, so it leaves this flow uncaught.
            val user = loginUser(
                rememberMe,
                prepareAccount(activity, account),
                AuthenticationProvider.GOOGLE,
                currentLanguageCode.get(),
                shouldRegister,
                shouldMerge,
                shouldSync,
                useTestDeviceId,
            ).first()
            // Only the first value of the repository's login flow is taken, and any later
            // emissions are dropped.
            emit(user)
        } catch (e: ApiException) {
            when (e.statusCode) {
                // Network error
                7 -> throw ConnectException()

                // Sign-in cancelled or already in progress: ignored
                12501, 12502 -> {
                }

                // For all other errors, throw the exception
                else -> throw AuthenticationError(AuthenticationError.Type.GOOGLE_LOGIN_FAILED, e)
            }
        }
    }

    /**
     * ---------------------
     *
     * FACEBOOK LOGIN
     *
     * ---------------------
     */

    override fun getFacebookResult(): StateFlow<FacebookResult<*>> = facebookResult

    /**
     * Asks for profile and email read permissions; the answer arrives through the activity result,
     * then onActivityResult, then the callback registered in init.
     */
    override fun requestFacebookPermissions(activity: Activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    /**
     * The Facebook outcome is supplied by the caller as an argument rather than read from
     * facebookResult here.
     */
    override fun loginWithFacebookResult(
        rememberMe: Boolean,
        activity: Activity,
        shouldRegister: Boolean,
        shouldMerge: Boolean,
        shouldSync: Boolean,
        facebookLoginResult: FacebookResult<*>,
        useTestDeviceId: Boolean
    ) = flow(
        FacebookResultLoginCoroutine(
            facebookResult = facebookLoginResult,
            authenticator = this,
            rememberMe = rememberMe,
            shouldRegister = shouldRegister,
            shouldMerge = shouldMerge,
            shouldSync = shouldSync,
            useTestDeviceId = useTestDeviceId
        )
    )

    override fun startFacebookLogin(activity: Activity, accessToken: String?) =
        flow(FacebookLoginCoroutine(this, activity, accessToken))

    /**
     * Must be called from the host activity's onActivityResult, otherwise the Facebook callbacks
     * never run and the state stays Idle; Google results are not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * ---------------------
     *
     * TRIAL LOGIN
     *
     * ---------------------
     */

    override fun loginWithGoogle(activity: Activity, intent: Intent, requestCode: Int) =
        flow(GoogleLoginCoroutine(requestCode, this, activity, intent))

    /**
     * Trial login sends no id token and always passes false for useTestDeviceId. The optional
     * firebaseToken travels to the repository as its accessToken.
     */
    override fun loginAsTrial(
        rememberMe: Boolean,
        shouldRegister: Boolean,
        shouldMerge: Boolean,
        shouldSync: Boolean,
        firebaseToken: String?
    ) = loginUser(
        rememberMe,
        null,
        AuthenticationProvider.TRIAL,
        currentLanguageCode.get(),
        shouldRegister,
        shouldMerge,
        shouldSync,
        false,
        firebaseToken = firebaseToken
    )

    /**
     * Prepare account to take it's id token.
     */
    private suspend fun prepareAccount(context: Context, account: Account): String {
        // Runs the chained withId and prepareAccountBlock calls on Dispatchers.IO, then resumes on
        // the collector's context with the resulting id token string.
        return withContext(Dispatchers.IO) {
            account.withId(
                context = context
            ).prepareAccountBlock()
        }
    }

    /**
     * Maps the provider to the repository's intentSource and adds the androidId captured at
     * construction. firebaseToken becomes accessToken and defaults to null, as on the Google path.
     */
    private fun loginUser(
        rememberMe: Boolean,
        idToken: String?,
        authenticationProvider: AuthenticationProvider,
        currentLanguageCode: String,
        shouldRegister: Boolean,
        shouldMerge: Boolean,
        shouldSync: Boolean,
        useTestDeviceId: Boolean,
        firebaseToken: String? = null
    ) = userRepository.login(
        rememberMe = rememberMe,
        idToken = idToken,
        intentSource = authenticationProvider,
        androidId = androidId,
        currentLanguageCode = currentLanguageCode,
        shouldRegister = shouldRegister,
        shouldMerge = shouldMerge,
        shouldSync = shouldSync,
        useTestDeviceId = useTestDeviceId,
        accessToken = firebaseToken
    )

}
