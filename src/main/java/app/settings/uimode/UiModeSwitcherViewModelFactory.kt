/*
 * Builds a fresh UI mode switcher view model on each get and ignores all providers.
 */
package app.settings.uimode

import app.inject.InstanceProvider
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class UiModeSwitcherViewModelFactory(vararg providers: Provider<*>) : InstanceProvider<UiModeSwitcherViewModelImpl> {
    override fun get() = UiModeSwitcherViewModelImpl()
}
