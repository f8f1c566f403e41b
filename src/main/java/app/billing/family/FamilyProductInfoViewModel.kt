/*
 * An empty view model, plus a factory that builds a new one on each call and ignores the providers
 * it is given.
 */
package app.billing.family

import androidx.lifecycle.ViewModel
import app.inject.InstanceProvider
import javax.inject.Provider

open class FamilyProductInfoViewModel : ViewModel()

@Suppress("UNUSED_PARAMETER")
class FamilyProductInfoViewModelImplFactory(vararg providers: Provider<*>) : InstanceProvider<FamilyProductInfoViewModel> {
    override fun get() = FamilyProductInfoViewModel()
}
