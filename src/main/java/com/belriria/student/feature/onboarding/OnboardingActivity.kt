package com.belriria.student.feature.onboarding

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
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

/** The launcher: keeps the splash screen while the flow loads, then hosts the onboarding screens (welcome first). */
class OnboardingActivity : BaseActivity() {
    override lateinit var viewModel: OnboardingViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var audioPlayerHelper: AudioPlayerHelper
    lateinit var onboardingTracker: OnboardingTracker
    lateinit var chatbotHelper: ChatbotHelper
    lateinit var chatbotImageDescriptor: ChatbotImageDescriptor
    lateinit var appNavigator: AppNavigator
    lateinit var chatbotTracker: ChatbotTracker
    lateinit var onboardingNavigator: OnboardingNavigator

    val activityViewModel: OnboardingViewModel get() = viewModel

    private var currentBinding: ActivityOnboardingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { activityViewModel.splashVisibility().value }
        currentBinding = DataBindingUtil.setContentView<ActivityOnboardingBinding>(this, R.layout.activity_onboarding).apply {
            lifecycleOwner = this@OnboardingActivity
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentBinding = null
    }
}
