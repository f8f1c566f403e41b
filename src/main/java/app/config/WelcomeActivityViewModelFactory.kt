package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.OnboardingViewModel
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import onboarding.OnboardingViewModelBase
import javax.inject.Provider as LazyProvider

class WelcomeActivityViewModelFactory : DaggerFactory {

    private lateinit var module: WelcomeModule

    private lateinit var fragmentProvider: LazyProvider<WelcomeFragment>

    private lateinit var providerProvider: LazyProvider<OnboardingViewModel>

    constructor(module: WelcomeModule, fragmentProvider: LazyProvider<WelcomeFragment>, providerProvider: LazyProvider<OnboardingViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): OnboardingViewModelBase {
        return createWelcomeActivityViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * The ViewModel is scoped to the host activity, so all its fragments share one
         * OnboardingViewModel.
         */
        fun createWelcomeActivityViewModel(
            module: WelcomeModule,
            fragment: WelcomeFragment,
            provider: LazyProvider<OnboardingViewModel>
        ): OnboardingViewModelBase {
            // requireActivity throws IllegalStateException while the fragment is detached.
            val activity = fragment.requireActivity()
            val factory = ActivityProviderViewModelFactory(provider)
            val viewModel = ViewModelProvider(activity, factory).get(OnboardingViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
