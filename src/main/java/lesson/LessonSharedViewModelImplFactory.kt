package lesson

import crash.CrashReporter
import user.UserRepository

/**
 * Builds the lesson's shared view model for an exercise injector. The lesson host has made it before its steps
 * open (activity-scoped), so this runs only when an exercise opens outside a lesson: (crash reporter, user repository,
 * lesson repository) among its providers.
 */
class LessonSharedViewModelImplFactory(vararg providers: javax.inject.Provider<*>) : hb.d_2<LessonSharedViewModel> {
    private val p = providers

    override fun get(): LessonSharedViewModel {
        val values = p.map { it.get() }
        return LessonSharedViewModel(
            values.filterIsInstance<CrashReporter>().first(), values.filterIsInstance<UserRepository>().first(),
            values.filterIsInstance<LessonRepository>().first(),
        )
    }
}
