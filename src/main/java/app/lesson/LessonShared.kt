/*
 * Aliases the lesson view model types into this package and builds the shared lesson view model
 * from providers matched by type.
 */
package app.lesson

import app.inject.InstanceProvider
import crash.CrashReporter
import lesson.LessonRepository
import user.UserRepository

typealias LessonSharedViewModel = lesson.LessonSharedViewModel
typealias LessonViewModel = lesson.LessonViewModel

/**
 * Builds the lesson for the exercise injectors, which pass their providers in differing orders: the crash reporter,
 * user repository and lesson repository are taken from among them by type. The lesson host has normally created the
 * lesson already, and the exercises get that one from the activity.
 */
class LessonSharedViewModelImplFactory(private vararg val providers: InstanceProvider<*>?) : InstanceProvider<lesson.LessonSharedViewModel> {
    override fun get(): lesson.LessonSharedViewModel {
        // Every provider is invoked, even unused ones; null providers yield null, which the type
        // filters skip.
        val values = providers.map { it?.get() }
        // When a type is missing, get throws; when several match, the first wins.
        return lesson.LessonSharedViewModel(
            values.filterIsInstance<CrashReporter>().first(),
            values.filterIsInstance<UserRepository>().first(),
            values.filterIsInstance<LessonRepository>().firstOrNull() ?: error("No lesson repository among the providers"),
        )
    }
}
