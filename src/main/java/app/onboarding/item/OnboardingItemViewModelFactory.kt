/*
 * Creates a new onboarding item view model per get; it takes no dependencies, so every provider
 * passed in is ignored.
 */
package app.onboarding.item

import app.inject.InstanceProvider
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemViewModelImpl
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class OnboardingItemViewModelFactory(vararg providers: Provider<*>) : InstanceProvider<OnboardingItemViewModelImpl> {
    override fun get() = OnboardingItemViewModelImpl()
}
