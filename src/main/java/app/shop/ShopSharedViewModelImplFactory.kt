/*
 * Builds the shop's shared view model on each get by casting the first two providers to the crash
 * reporter and the user repository.
 */
package app.shop

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the shop's shared view model; the first two providers give what every view model starts with. */
class ShopSharedViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<ShopSharedViewModel> {
    override fun get() = ShopSharedViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
