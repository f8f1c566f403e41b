/*
 * Builds a new view model on each get. The providers must come in the order crash reporter, user
 * repository, practice repository, audio. A wrong type fails the cast when get is called, and
 * fewer than four providers fail on the index.
 */
package expressionitem

import app.inject.InstanceProvider
import app.practice.ExpressionAudio
import app.practice.PracticeRepository
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds an expression's view model: (crash reporter, user repository, practice repository, audio). */
class ExpressionItemViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<ExpressionItemViewModel> {
    override fun get(): ExpressionItemViewModel = ExpressionItemViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[2].get() as PracticeRepository,
        providers[3].get() as ExpressionAudio,
    )
}
