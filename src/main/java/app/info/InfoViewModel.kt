/*
 * An open, empty view model, and a factory that creates a new one per get while ignoring
 * providers.
 */
package app.info

import androidx.lifecycle.ViewModel
import app.inject.InstanceProvider
import javax.inject.Provider

open class InfoViewModel : ViewModel()

@Suppress("UNUSED_PARAMETER")
class InfoViewModelFactory(vararg providers: Provider<*>) : InstanceProvider<InfoViewModel> {
    override fun get() = InfoViewModel()
}
