/*
 * Creates a new in-app message view model on each get, ignoring all providers.
 */
package app.inappmessage

import app.inject.InstanceProvider
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class InAppMessageViewModelFactory(vararg providers: Provider<*>) : InstanceProvider<InAppMessageViewModel> {
    override fun get() = InAppMessageViewModel()
}
