/*
 * Entry activity of the onboarding flow. It installs the splash screen before the base onCreate
 * and keeps it up while the view model's splash flag is true. Navigation commands and errors from
 * OnboardingViewModel are collected and turned into navigation-controller calls, sign-in prompts
 * or a snackbar with a retry action. Sign-in SDK results come back through onActivityResult and
 * are passed to the view model along with its authenticator, and reaching the dashboard finishes
 * this activity.
 */
package com.belriria.student.feature.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.analytics.AudioPlayerHelper
import app.chatbot.ChatbotHelper
import app.databinding.ActivityOnboardingBinding
import app.imagedescriptor.ChatbotImageDescriptor
import app.navigation.AppNavigator
import app.navigation.OnboardingNavigator
import app.onboarding.tracking.OnboardingTracker
import app.tracking.ChatbotTracker
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseActivity
import com.belriria.student.feature.onboarding.story_intro.StoryIntroStage
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import com.belriria.student.model.user.AuthenticationProvider
import com.google.android.material.snackbar.Snackbar
import lifecycle.launchWhenStarted
import storyintro.StoryIntroArgs

/** The launcher: keeps the splash screen while the flow loads, then hosts the onboarding screens (welcome first). */
class OnboardingActivity : BaseActivity() {
    /**
     * Must be assigned before onCreate, which reads it; an unassigned read throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: OnboardingViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var audioPlayerHelper: AudioPlayerHelper
    lateinit var onboardingTracker: OnboardingTracker
    lateinit var chatbotHelper: ChatbotHelper
    lateinit var chatbotImageDescriptor: ChatbotImageDescriptor
    lateinit var appNavigator: AppNavigator
    lateinit var chatbotTracker: ChatbotTracker
    lateinit var onboardingNavigator: OnboardingNavigator

    /**
     * Another name for viewModel; the splash condition reads it.
     */
    val activityViewModel: OnboardingViewModel get() = viewModel

    /**
     * Set in onCreate before the collectors start and cleared only in onDestroy, which is what
     * lets the error snackbar use it with !!.
     */
    private var currentBinding: ActivityOnboardingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen library requires installSplashScreen to run before
        // super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // The condition is checked before each frame, so the splash stays until the flag's current
        // value turns false.
        splashScreen.setKeepOnScreenCondition { activityViewModel.splashVisibility().value }
        currentBinding = DataBindingUtil.setContentView<ActivityOnboardingBinding>(this, R.layout.activity_onboarding).apply {
            lifecycleOwner = this@OnboardingActivity
        }
        // Each command goes to navigate in the order it was sent.
        launchWhenStarted { viewModel.navigation.collect(::navigate) }
        // Every failure shows the same login_failed text; the Retry action appears only when the
        // error carries a retry lambda, which then runs as a coroutine in the activity's lifecycle
        // scope.
        launchWhenStarted { viewModel.errors.collect { error ->
            Snackbar.make(currentBinding!!.root, R.string.login_failed, Snackbar.LENGTH_LONG)
                .apply { error.retry?.let { retry -> setAction(R.string.retry) { lifecycleScope.launch { retry() } } } }
                .show()
        } }
    }

    private fun navigate(to: OnboardingNavigation) {
        // The nav host is looked up for every command; a missing fragment or one that is not a
        // NavHostFragment makes the cast throw.
        val navController = (supportFragmentManager.findFragmentById(R.id.onboarding_nav_host) as NavHostFragment).navController
        // popUpTo welcomeFragment without inclusive pops everything above the welcome screen, such
        // as the sign-in sheet, before the terms open, so back from the terms lands on welcome.
        // SignIn with GOOGLE starts the Google prompt, and any other provider starts the Facebook
        // one.
        when (to) {
            // The story intro always opens at StoryIntroStage.FIRST.
            OnboardingNavigation.StoryIntro ->
                navController.navigate(R.id.action_welcomeFragment_to_storyIntroFragment, StoryIntroArgs(StoryIntroStage.FIRST).toBundle())
            is OnboardingNavigation.ThirdPartyLogin ->
                navController.navigate(R.id.thirdPartyLoginFragment, bundleOf(ThirdPartyLoginFragment.TYPE to to.type))
            // over the welcome screen, which goes on with the sign-in once the terms are accepted
            is OnboardingNavigation.Terms -> navController.navigate(R.id.termsAndConditionsFragment,
                bundleOf(TermsAndConditionsFragment.TYPE to to.type), navOptions { popUpTo(R.id.welcomeFragment) {} })
            is OnboardingNavigation.SignIn ->
                if (to.provider == AuthenticationProvider.GOOGLE) viewModel.startGoogleLogin(this) else viewModel.startFacebookLoginPrompt(this)
            is OnboardingNavigation.Dashboard -> {
                // Finishing right after opening the dashboard keeps back from returning to
                // onboarding.
                appNavigator.openDashboard(this, to.sourceLanguage)
                finish()
            }
        }
    }

    @Deprecated("The sign-in SDKs answer through the activity result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model's authenticator is passed as the result listener; with no authenticator
        // the result is dropped.
        viewModel.authenticator?.let { viewModel.onLoginActivityResult(it, this, requestCode, resultCode, data) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding means the destroyed activity no longer holds its view tree.
        currentBinding = null
    }
}
