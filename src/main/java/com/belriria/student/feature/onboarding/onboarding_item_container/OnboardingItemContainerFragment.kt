/*
 * Its view model is the OnboardingViewModel from the onboarding package, not the feature's own
 * class.
 */
package com.belriria.student.feature.onboarding.onboarding_item_container

import com.belriria.student.architecture.base.BaseFragment
import onboarding.OnboardingViewModel

class OnboardingItemContainerFragment : BaseFragment() {
    override lateinit var viewModel: OnboardingViewModel
}
