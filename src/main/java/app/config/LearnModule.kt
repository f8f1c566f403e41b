/*
 * Resolves the Learn view model from the fragment's store with the injected provider as its
 * factory.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.dashboard.learn.LearnViewModelImpl
import com.belriria.student.feature.dashboard.learn.LearnFragment
import learn.LearnViewModel
import javax.inject.Provider

/** Scopes the Learn view model to its fragment. */
class LearnModule {
    companion object {
        @JvmStatic
        fun createViewModel(fragment: LearnFragment, provider: Provider<LearnViewModelImpl>): LearnViewModel =
            ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(LearnViewModelImpl::class.java)
    }
}
