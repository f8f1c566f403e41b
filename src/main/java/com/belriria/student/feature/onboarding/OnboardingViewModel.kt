package com.belriria.student.feature.onboarding

import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import com.belriria.student.model.user.AuthenticationProvider
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import onboarding.StageProgress
import onboarding.WelcomeSharedViewModel
import user.UserRepository

/** The onboarding flow, shared by OnboardingActivity and its screens. */
open class OnboardingViewModel(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
) : BaseViewModel(crashlytics, userRepository), WelcomeSharedViewModel {

    private val splashVisible = MutableStateFlow(false)

    /** The sign-in requests of the welcome screen, in order. */
    val authRequests: ActionChannel<AuthenticationProvider> = actionChannel()

    var promotionCode: String? = null
        private set

    /** The splash screen stays while this is true. */
    fun splashVisibility(): StateFlow<Boolean> = splashVisible

    private var lastProvider: AuthenticationProvider? = null

    override fun onAuthButtonClicked(provider: AuthenticationProvider) {
        lastProvider = provider
        authRequests.send(provider)
    }

    /** Goes on with the sign-in chosen last (after the terms were accepted). */
    override fun startLogin() {
        lastProvider?.let(authRequests::send)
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
