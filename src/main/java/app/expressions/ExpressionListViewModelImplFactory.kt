/*
 * Creates the expression list view model from positional providers 0 to 2, reading them on every
 * get; fewer than three, or a wrong type at a position, makes get throw.
 */
package app.expressions

import app.inject.InstanceProvider
import app.practice.PracticeRepository
import crash.CrashReporter
import expressionlist.ExpressionListViewModel
import expressions.ExpressionListViewModelImpl
import javax.inject.Provider
import user.UserRepository

/** Builds an expression list's view model; position 2 gives the practice repository. */
class ExpressionListViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<ExpressionListViewModel> {
    override fun get(): ExpressionListViewModel = ExpressionListViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[2].get() as PracticeRepository,
    )
}
