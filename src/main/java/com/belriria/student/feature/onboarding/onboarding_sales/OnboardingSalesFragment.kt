/*
 * A plain Fragment whose lateinit fields are set from outside: the sales view model, a session
 * manager typed Any, an AppViewModelFactory and the feature's OnboardingViewModel.
 */
package com.belriria.student.feature.onboarding.onboarding_sales

import androidx.fragment.app.Fragment
import app.onboarding.sales.OnboardingSalesViewModel

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
open class OnboardingSalesFragment : Fragment() {
    lateinit var viewModel: OnboardingSalesViewModel
    lateinit var sessionManager: Any
    lateinit var viewModelFactory: app.viewmodel.AppViewModelFactory
    lateinit var flashCardFragmentFactory: com.belriria.student.feature.onboarding.OnboardingViewModel
}
