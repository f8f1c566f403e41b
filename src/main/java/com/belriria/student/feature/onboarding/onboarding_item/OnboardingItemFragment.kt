/*
 * Onboarding item screen that declares its view model, the shared onboarding view model under the
 * field flashCardFragmentFactory, and two optional helpers.
 */
package com.belriria.student.feature.onboarding.onboarding_item

import app.analytics.AudioPlayerHelper
import app.onboarding.manager.OnboardingManager
import app.onboardingitemscreen.OnboardingItemScreenViewModel
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.onboarding.OnboardingViewModel

class OnboardingItemFragment : BaseFragment() {
    override lateinit var viewModel: OnboardingItemScreenViewModel
    /** The onboarding flow shared with the container. */
    lateinit var flashCardFragmentFactory: OnboardingViewModel
    @JvmField var audioPlayerHelper: AudioPlayerHelper? = null
    @JvmField var onboardingManager: OnboardingManager? = null
}
