/*
 * Builds the sales view model on each get by casting providers 0, 1 and 2 to the crash reporter,
 * the user repository and the billing repository; any extra providers are ignored.
 */
package app.sales

import app.billing.BillingRepository
import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the sales view model: (crash reporter, user repository, billing repository, ...). */
class SalesViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<SalesViewModelImpl> {
    override fun get() = SalesViewModelImpl(
        providers[0].get() as CrashReporter, providers[1].get() as UserRepository, providers[2].get() as BillingRepository,
    )
}
