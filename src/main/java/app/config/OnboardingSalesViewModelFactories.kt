/*
 * Provides the sales screen's two view models from different stores: its own from the fragment
 * through fragmentViewModel, and the onboarding flow's from the host activity, shared with the
 * other onboarding screens.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.onboarding.sales.OnboardingSalesViewModel
import app.onboarding.sales.OnboardingSalesViewModelImpl
import com.belriria.student.feature.onboarding.OnboardingViewModel
import com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment
import javax.inject.Provider

object OnboardingSalesScreenViewModelFactory {
    @JvmStatic
    fun createViewModel(module: OnboardingSalesModule, fragment: OnboardingSalesFragment, provider: Provider<*>): OnboardingSalesViewModel =
        fragmentViewModel(fragment, provider, OnboardingSalesViewModelImpl::class.java)
}

/** The onboarding view model shared with the host activity. */
object OnboardingSalesParentViewModelFactory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call it
     * after attachment.
     */
    @JvmStatic
    fun createViewModel(module: OnboardingSalesModule, fragment: OnboardingSalesFragment, provider: Provider<*>): OnboardingViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(OnboardingViewModel::class.java)
}
