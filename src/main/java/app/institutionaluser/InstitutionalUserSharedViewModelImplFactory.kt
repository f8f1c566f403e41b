/*
 * Builds the same empty view model as the other factory for that type; providers are ignored.
 */
package app.institutionaluser

import app.inject.InstanceProvider
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class InstitutionalUserSharedViewModelImplFactory(vararg providers: Provider<*>) : InstanceProvider<InstitutionalUserSharedViewModel> {
    override fun get() = InstitutionalUserSharedViewModel()
}
