/*
 * Gives an OnboardingItemFragment the OnboardingItemViewModel held by its activity. get() resolves
 * the fragment and passes it to createViewModel, which asks the activity's ViewModelStore for the
 * OnboardingItemViewModelImpl key. Every OnboardingItemFragment in one activity therefore receives
 * the same instance, created through the wrapped provider on the first request.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.onboardingitem.OnboardingItemViewModel
import app.onboardingitem.OnboardingItemViewModelImpl
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class OnboardingItemViewModelFactory: Factory<Any> {
    private lateinit var module: OnboardingItemModule
    private lateinit var fragmentProvider: Provider<OnboardingItemFragment>
    private lateinit var providerProvider: Provider<OnboardingItemViewModelImpl>

    constructor(module: OnboardingItemModule, fragmentProvider: Provider<OnboardingItemFragment>, providerProvider: Provider<OnboardingItemViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return OnboardingItemViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
            module: OnboardingItemModule,
            fragment: OnboardingItemFragment,
            provider: Provider<OnboardingItemViewModelImpl>,
        ): OnboardingItemViewModel {
            // requireActivity() throws IllegalStateException for a detached fragment. The instance
            // lasts until the activity's store is cleared, outliving each fragment that asked for
            // it.
            return ActivityLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment.requireActivity(), it) }
                .get(OnboardingItemViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
