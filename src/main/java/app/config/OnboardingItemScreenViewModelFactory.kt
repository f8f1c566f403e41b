package app.config

import androidx.lifecycle.ViewModelProvider
import app.onboardingitemscreen.OnboardingItemScreenViewModel
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemScreenViewModelImpl
import dagger.internal.Preconditions

class OnboardingItemScreenViewModelFactory: hb.b_2<Any> {
    private lateinit var module: OnboardingItemModule
    private lateinit var fragmentProvider: mb.a_2<OnboardingItemFragment>
    private lateinit var providerProvider: mb.a_2<OnboardingItemScreenViewModelImpl>

    constructor(module: OnboardingItemModule, fragmentProvider: mb.a_2<OnboardingItemFragment>, providerProvider: mb.a_2<OnboardingItemScreenViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return OnboardingItemScreenViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Fragment-scoped, so each OnboardingItemFragment gets its own screen state, unlike
         * OnboardingItemViewModelFactory, whose instance is shared across the activity.
         */
        @JvmStatic
        fun createViewModel(
            module: OnboardingItemModule,
            fragment: OnboardingItemFragment,
            provider: mb.a_2<*>,
        ): OnboardingItemScreenViewModel {
            // The store key is OnboardingItemScreenViewModelImpl, and the factory is used only
            // when that key holds no instance.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(OnboardingItemScreenViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
