/*
 * Gives the WelcomeFragment the OnboardingViewModel held by its host activity, typed as
 * OnboardingViewModelBase, so the activity's fragments share one instance. get() resolves the
 * fragment on each call, and the companion creator wraps the OnboardingViewModel provider in an
 * ActivityProviderViewModelFactory that ViewModelProvider calls only when the activity has none.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.OnboardingViewModel
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import onboarding.OnboardingViewModelBase
import javax.inject.Provider

class WelcomeActivityViewModelFactory : DaggerFactory {

    private lateinit var module: WelcomeModule

    private lateinit var fragmentProvider: Provider<WelcomeFragment>

    private lateinit var providerProvider: Provider<OnboardingViewModel>

    constructor(module: WelcomeModule, fragmentProvider: Provider<WelcomeFragment>, providerProvider: Provider<OnboardingViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): OnboardingViewModelBase {
        return createWelcomeActivityViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        fun createWelcomeActivityViewModel(
            module: WelcomeModule,
            fragment: WelcomeFragment,
            provider: Provider<OnboardingViewModel>
        ): OnboardingViewModelBase {
            // requireActivity throws IllegalStateException if the fragment is detached, so this
            // must run while it is attached; the instance then outlives the fragment and is
            // cleared with the activity's store.
            val activity = fragment.requireActivity()
            val factory = ActivityProviderViewModelFactory(provider)
            val viewModel = ViewModelProvider(activity, factory).get(OnboardingViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
