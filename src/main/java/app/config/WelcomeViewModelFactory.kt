/*
 * Returns the WelcomeFragment's own WelcomeViewModel, typed as WelcomeViewModelBase and kept in
 * that fragment's ViewModelStore. get() reads the fragment provider on each call, and the
 * companion creator wraps the WelcomeViewModel provider in a ProviderViewModelFactory used only
 * when no instance is stored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.welcome.WelcomeFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import welcome.WelcomeViewModel
import welcome.WelcomeViewModelBase

class WelcomeViewModelFactory : DaggerFactory {

    private lateinit var module: WelcomeModule

    private lateinit var fragmentProvider: Provider<WelcomeFragment>

    private lateinit var providerProvider: Provider<WelcomeViewModel>

    constructor(module: WelcomeModule, fragmentProvider: Provider<WelcomeFragment>, providerProvider: Provider<WelcomeViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): WelcomeViewModelBase {
        return createWelcomeViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        fun createWelcomeViewModel(
            module: WelcomeModule,
            fragment: WelcomeFragment,
            provider: Provider<WelcomeViewModel>
        ): WelcomeViewModelBase {
            val factory = ProviderViewModelFactory(provider)
            // Unlike the activity-scoped onboarding factory, this uses the fragment's store, so a
            // new fragment store means a new WelcomeViewModel.
            val viewModel = ViewModelProvider(fragment, factory).get(WelcomeViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
