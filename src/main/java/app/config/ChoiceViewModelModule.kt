/*
 * Gets the choice dialog's view model from a ViewModelProvider on the fragment, with a
 * ProviderViewModelFactory over the injected provider as its factory; the module argument is
 * ignored.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import choice.ChoiceViewModel
import com.belriria.student.feature.choice_dialog.ChoiceFragment
import com.belriria.student.feature.choice_dialog.ChoiceViewModelImpl
import javax.inject.Provider

object ChoiceViewModelModule {
    /** Fragment-scoped: each dialog has its own view model. */
    @JvmStatic
    fun provideChoiceViewModel(module: ChoiceModule, fragment: ChoiceFragment, provider: Provider<ChoiceViewModelImpl>): ChoiceViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(ChoiceViewModelImpl::class.java)
}
