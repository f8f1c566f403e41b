/*
 * Resolves the language chooser's view model from the sheet's store and hands it a
 * ChooserNavigator built on that fragment.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserFragment
import languagechooser.ChooserNavigator
import languagechooser.LanguageChooserViewModel
import languagechooser.LanguageChooserViewModelImpl
import javax.inject.Provider

/** Scopes the chooser's view model to its sheet and lets it navigate from there. */
object LanguageChooserViewModelModule {
    /**
     * The navigator is reassigned on every call, so a view model kept across fragment recreation
     * navigates from the current fragment, not a stale one.
     */
    @JvmStatic
    fun createViewModel(module: LanguageChooserModule, fragment: LanguageChooserFragment, provider: Provider<LanguageChooserViewModel>): LanguageChooserViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(LanguageChooserViewModelImpl::class.java)
            .also { it.navigator = ChooserNavigator(fragment) }
}
