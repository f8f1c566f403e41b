/*
 * Drives sign-in for the onboarding screens and OnboardingActivity. A provider choice is
 * remembered and leads to the matching terms. Once they are accepted, startLogin either signs a
 * trial in right here or asks the activity to open the provider's prompt. Sign-in flows run
 * through login, which toggles progress, reports failures as retryable errors and, on success,
 * keeps the user and sends the dashboard command. Progress, login success and the story stage live
 * in state flows that screens observe, while navigation goes through a one-off action channel.
 */
package com.belriria.student.feature.onboarding

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import auth.login.ActivityResultListener
import auth.login.Authenticator
import auth.login.LoginView
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsType
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginType
import com.belriria.student.model.user.AuthenticationProvider
import com.belriria.student.model.user.User
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import onboarding.StageProgress
import onboarding.WelcomeSharedViewModel
import user.UserRepository

/** The onboarding flow, shared by OnboardingActivity and its screens. */
open class OnboardingViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    val authenticator: Authenticator? = null,
) : BaseViewModel(crashlytics, userRepository), WelcomeSharedViewModel, LoginView {

    /**
     * Starts false; the activity's splash condition reads it through splashVisibility.
     */
    private val splashVisible = MutableStateFlow(false)

    /**
     * Collected by OnboardingActivity, and also returned as the LoginView navigator.
     */
    val navigation: ActionChannel<OnboardingNavigation> = actionChannel()

    /**
     * Null until setPromotionCode stores a code; only this class can write it.
     */
    var promotionCode: String? = null
        private set

    /** The splash screen stays while this is true. */
    fun splashVisibility(): StateFlow<Boolean> = splashVisible

    /**
     * Null until onAuthButtonClicked; startLogin, error retries and the change-profile choice all
     * resume with this provider.
     */
    private var lastProvider: AuthenticationProvider? = null

    override fun onStartClicked() {
        navigation.send(OnboardingNavigation.ThirdPartyLogin(ThirdPartyLoginType.Welcome))
    }

    override fun onStoryIntroClicked() = navigation.send(OnboardingNavigation.StoryIntro)

    /** The chosen sign-in waits for the terms to be accepted. */
    override fun onAuthButtonClicked(provider: AuthenticationProvider) {
        lastProvider = provider
        // For example, TRIAL leads to the TRIAL terms, while GOOGLE or FACEBOOK lead to the
        // ACCOUNT terms.
        val type = if (provider == AuthenticationProvider.TRIAL) TermsAndConditionsType.TRIAL else TermsAndConditionsType.ACCOUNT
        navigation.send(OnboardingNavigation.Terms(type))
    }

    /** Goes on with the sign-in chosen last (after the terms were accepted): a trial signs in here, a provider opens its prompt. */
    override fun startLogin() {
        // Without an authenticator nothing happens, not even for a trial.
        val auth = authenticator ?: return
        when (val provider = lastProvider) {
            // The trial's flow goes through login like a provider flow, so progress, errors and
            // the dashboard step behave the same.
            AuthenticationProvider.TRIAL -> login(auth.loginAsTrial(true, true, false, false, null))
            // No provider has been chosen yet, so there is nothing to resume.
            null -> Unit
            else -> navigation.send(OnboardingNavigation.SignIn(provider))
        }
    }

    /**
     * Progress turns on before collecting and turns off on completion, whether the flow ends
     * normally or with an error. Errors go to handleError, and each emitted user is kept and
     * triggers navigateToMain.
     */
    private fun login(flow: Flow<User>) = viewModelScope.launch {
        showProgress()
        flow.processErrors { onError { handleError(it); true } }
            .onCompletion { hideProgress() }
            .collect { user = it; navigateToMain() }
    }

    /**
     * progress backs isLoginInProgress, observeProgress and, inverted, observeLoginEnabled;
     * loginSuccess becomes true only in navigateToMain.
     */
    private val progress = MutableStateFlow(false)
    private val loginSuccess = MutableStateFlow(false)
    /**
     * The last user a sign-in flow emitted.
     */
    private var user: User? = null

    override fun getNavigator() = navigation

    /**
     * The listener always sees the result first; only request code 100 starts a Google sign-in
     * flow, and a missing intent is replaced by an empty Intent.
     */
    override fun onLoginActivityResult(listener: ActivityResultListener, activity: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
        listener.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100) authenticator?.let { login(it.loginWithGoogle(activity, intent ?: Intent(), requestCode)) }
    }

    /**
     * Progress turns on before the Google prompt opens, and the sign-in itself goes on in
     * onLoginActivityResult.
     */
    override fun startGoogleLogin(activity: Activity) {
        showProgress()
        showGoogleLoginPrompt(activity)
    }

    override fun showGoogleLoginPrompt(activity: Activity) { authenticator?.startGoogleSignIn(activity) }
    /**
     * Unlike Google, the Facebook sign-in runs straight through login, without waiting for an
     * activity result.
     */
    override fun startFacebookLoginPrompt(activity: Activity) { authenticator?.let { login(it.startFacebookLogin(activity, null)) } }
    override fun showFacebookLoginPrompt(activity: Activity) { authenticator?.requestFacebookPermissions(activity) }
    override fun isLoginInProgress() = progress.value
    override fun setLoading(loading: Boolean) { progress.value = loading }
    override fun showProgress() = setLoading(true)
    override fun hideProgress() = setLoading(false)
    /**
     * A message is wrapped in an Exception; a null message passes null, which handleError turns
     * into a generic IllegalStateException.
     */
    override fun showMessage(message: String?) = handleError(message?.let(::Exception))

    /**
     * Sends the dashboard command with the user's content language, or null when no user was kept.
     */
    override fun navigateToMain() {
        loginSuccess.value = true
        navigation.send(OnboardingNavigation.Dashboard(user?.contentLanguageCode))
    }

    /**
     * Same as a sign-in button click: the provider is remembered and its terms open.
     */
    override fun onProviderSelected(provider: AuthenticationProvider) = onAuthButtonClicked(provider)

    /** A failed sign-in: the screen offers to try the same sign-in again. */
    override fun handleError(cause: Throwable?) =
        errors.send(Error("login", cause ?: IllegalStateException("Sign-in failed")) { startLogin() })

    /**
     * For example, while progress is true the login controls read as disabled.
     */
    override fun observeLoginEnabled() = progress.map { !it }
    override fun observeProgress(): Flow<Boolean> = progress
    override fun observeLoginSuccess(): Flow<Boolean> = loginSuccess

    override fun setPromotionCode(promotionCode: String) {
        this.promotionCode = promotionCode
    }

    private val stageProgress = MutableStateFlow(StageProgress.NONE)

    /** The onboarding story's stages done so far (told by the story screens). */
    val currentStage: StateFlow<StageProgress> get() = stageProgress

    /**
     * Replaces the stage; collectors of currentStage see only the latest value.
     */
    fun setCurrentStage(progress: StageProgress) {
        stageProgress.value = progress
    }

    /** The user agreed to change the signed-in profile: the sign-in chosen last goes on. */
    fun onChangeProfileButtonClicked() = startLogin()

    override fun onChoiceConfirmed(choice: com.belriria.student.feature.choice_dialog.Choice) = onLoginChoiceResult(choice)

    /**
     * Only CHANGE_DKT_PROFILE resumes the sign-in; every other choice is ignored.
     */
    fun onLoginChoiceResult(choice: com.belriria.student.feature.choice_dialog.Choice) { if (choice == com.belriria.student.feature.choice_dialog.Choice.CHANGE_DKT_PROFILE) startLogin() }

    /**
     * Only clears progress, such as the progress startGoogleLogin set.
     */
    fun onActivityResultReceived() = hideProgress()
}
