/*
 * Returns the welcome screen's view model from the fragment's own ViewModelStore, keyed by
 * ProWelcomeViewModelImpl. The provider is asked only when the store has no instance yet, and
 * later calls reuse it.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.prowelcome.ProWelcomeViewModelImpl
import com.belriria.student.feature.billing.pro_welcome.ProWelcomeFragment
import javax.inject.Provider
import prowelcome.ProWelcomeViewModel

object ProWelcomeViewModelModule {
    @JvmStatic
    fun createViewModel(module: ProWelcomeModule, fragment: ProWelcomeFragment, provider: Provider<out ProWelcomeViewModelImpl>): ProWelcomeViewModel =
        ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(ProWelcomeViewModelImpl::class.java)
}
