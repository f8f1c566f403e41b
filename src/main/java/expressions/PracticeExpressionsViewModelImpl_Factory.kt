/*
 * Builds the view model from providers 0, 1 and 5, so at least six providers are needed; a wrong
 * type fails the cast when get is called.
 */
package expressions

import app.inject.InstanceProvider
import app.practice.PracticeRepository
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the expressions page's view model; position 5 gives the practice repository. */
class PracticeExpressionsViewModelImpl_Factory(private vararg val providers: Provider<*>) : InstanceProvider<PracticeExpressionsViewModelImpl> {
    override fun get() = PracticeExpressionsViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[5].get() as PracticeRepository,
    )
}
