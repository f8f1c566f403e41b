package app.shop

import crash.CrashReporter
import hb.d_2
import javax.inject.Provider
import user.UserRepository

/** Builds the shop's shared view model; the first two providers give what every view model starts with. */
class ShopSharedViewModelImplFactory(private vararg val providers: Provider<*>) : d_2<ShopSharedViewModel> {
    override fun get() = ShopSharedViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
