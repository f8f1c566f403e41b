/*
 * Remembers which courses have had their home tooltip and publishes the one to show.
 */
package tooltip

import kotlinx.coroutines.flow.MutableStateFlow

/** Which home tooltip shows: once per course, at the current island. */
class TooltipManager {
    val homeTooltip = MutableStateFlow<Pair<Long, Int?>?>(null)
    private val shownForCourses = mutableSetOf<Long>()

    fun canShowHomeTooltip(courseId: Long) = courseId !in shownForCourses

    fun showHomeTooltip(courseId: Long, islandIndex: Int?) {
        // add returns false for a course already shown, so a repeat call leaves homeTooltip
        // untouched.
        if (shownForCourses.add(courseId)) homeTooltip.value = courseId to islandIndex
    }
}
