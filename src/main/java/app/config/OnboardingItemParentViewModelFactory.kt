/*
 * Resolves the onboarding flow's view model from the host activity's store, so each onboarding
 * item in that activity shares it; requireActivity throws if the fragment is detached.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.OnboardingViewModel
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment
import javax.inject.Provider

object OnboardingItemParentViewModelFactory {
    /** Activity-scoped: the onboarding flow shared with the item container. */
    @JvmStatic
    fun createViewModel(module: OnboardingItemModule, fragment: OnboardingItemFragment, provider: Provider<*>): OnboardingViewModel =
        ViewModelProvider(fragment.requireActivity(), ProviderViewModelFactory(provider)).get(OnboardingViewModel::class.java)
}
