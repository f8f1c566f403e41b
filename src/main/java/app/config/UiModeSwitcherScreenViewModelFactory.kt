/*
 * Returns the concrete UiModeSwitcherViewModelImpl from the fragment's ViewModelStore. The
 * provider is asked only on the first request for that fragment, and later requests reuse the
 * stored instance.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.settings.uimode.UiModeSwitcherViewModelImpl
import com.belriria.student.feature.dashboard.settings.ui_mode_switcher.UiModeSwitcherFragment
import javax.inject.Provider

object UiModeSwitcherScreenViewModelFactory {
    @JvmStatic
    fun createViewModel(module: UiModeSwitcherModule, fragment: UiModeSwitcherFragment, provider: Provider<*>): UiModeSwitcherViewModelImpl =
        ViewModelProvider(fragment, ProviderViewModelFactory(provider)).get(UiModeSwitcherViewModelImpl::class.java)
}
