/*
 * Appends the id of each lesson whose progress was shown to an in-memory list, in call order,
 * keeping duplicates.
 */
package app.tracking

/** Records which lessons' progress the user was shown (no analytics service in this build). */
open class UserProgressTracker {
    val shown = mutableListOf<Long>()

    fun trackShown(lessonId: Long) {
        shown += lessonId
    }
}
