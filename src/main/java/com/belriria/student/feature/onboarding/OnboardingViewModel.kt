package com.belriria.student.feature.onboarding

import androidx.lifecycle.viewModelScope
import auth.login.Authenticator
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsType
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginType
import com.belriria.student.model.user.AuthenticationProvider
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import onboarding.StageProgress
import onboarding.WelcomeSharedViewModel
import user.UserRepository

/** The onboarding flow, shared by OnboardingActivity and its screens. */
open class OnboardingViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val authenticator: Authenticator? = null,
) : BaseViewModel(crashlytics, userRepository), WelcomeSharedViewModel {

    private val splashVisible = MutableStateFlow(false)

    val navigation: ActionChannel<OnboardingNavigation> = actionChannel()

    var promotionCode: String? = null
        private set

    /** The splash screen stays while this is true. */
    fun splashVisibility(): StateFlow<Boolean> = splashVisible

    private var lastProvider: AuthenticationProvider? = null

    override fun onStartClicked() {
        navigation.send(OnboardingNavigation.ThirdPartyLogin(ThirdPartyLoginType.Welcome))
    }

    /** The chosen sign-in waits for the terms to be accepted. */
    override fun onAuthButtonClicked(provider: AuthenticationProvider) {
        lastProvider = provider
        val type = if (provider == AuthenticationProvider.TRIAL) TermsAndConditionsType.TRIAL else TermsAndConditionsType.ACCOUNT
        navigation.send(OnboardingNavigation.Terms(type))
    }

    /** Goes on with the sign-in chosen last (after the terms were accepted); a trial opens the dashboard. */
    override fun startLogin() {
        if (lastProvider != AuthenticationProvider.TRIAL) return
        val login = authenticator ?: return
        viewModelScope.launch {
            login.loginAsTrial(true, true, false, false, null)
                .processErrors { retry("login") { startLogin() } }
                .collect { user -> navigation.send(OnboardingNavigation.Dashboard(user.contentLanguageCode)) }
        }
    }

    override fun setPromotionCode(promotionCode: String) {
        this.promotionCode = promotionCode
    }

    private val stageProgress = MutableStateFlow(StageProgress.NONE)

    /** The onboarding story's stages done so far (told by the story screens). */
    val currentStage: StateFlow<StageProgress> get() = stageProgress

    fun setCurrentStage(progress: StageProgress) {
        stageProgress.value = progress
    }

    /** The user agreed to change the signed-in profile: the sign-in chosen last goes on. */
    fun onChangeProfileButtonClicked() = startLogin()
}
