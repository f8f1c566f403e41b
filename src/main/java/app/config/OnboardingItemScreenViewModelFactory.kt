/*
 * Gives an OnboardingItemFragment its own OnboardingItemScreenViewModel, kept in the fragment's
 * ViewModelStore. get() resolves the fragment and passes it, with the implementation provider, to
 * createViewModel. createViewModel returns the instance stored under the
 * OnboardingItemScreenViewModelImpl key and creates it through the wrapped provider only the first
 * time that store is asked.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.onboardingitemscreen.OnboardingItemScreenViewModel
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemScreenViewModelImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class OnboardingItemScreenViewModelFactory: Factory<Any> {
    private lateinit var module: OnboardingItemModule
    private lateinit var fragmentProvider: Provider<OnboardingItemFragment>
    private lateinit var providerProvider: Provider<OnboardingItemScreenViewModelImpl>

    constructor(module: OnboardingItemModule, fragmentProvider: Provider<OnboardingItemFragment>, providerProvider: Provider<OnboardingItemScreenViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return OnboardingItemScreenViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
            module: OnboardingItemModule,
            fragment: OnboardingItemFragment,
            provider: Provider<*>,
        ): OnboardingItemScreenViewModel {
            // This fragment-level model sits beside the activity-level OnboardingItemViewModel
            // that OnboardingItemViewModelFactory gives the same fragment.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(OnboardingItemScreenViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
