/*
 * The page's contract: rows and lessons to open flow out to the page, while the page reports its
 * lesson type, level, clicks, lifecycle and scroll position back in.
 */
package practice

import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import com.belriria.student.model.user.LevelNameDetails
import contents.LevelLesson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A practice lessons page: the grammar or conversation lessons of the chosen level. */
interface PracticeLessonsViewModel : base.ViewModel {
    /**
     * The rows to show; the implementation puts a header row first and then one row per lesson.
     */
    val items: Flow<List<PracticeLessonItem>>
    /** The lessons to open. */
    val lessonsToStart: Flow<LessonArguments>
    /** Whether more rows lie below the visible ones. */
    val moreBelow: StateFlow<Boolean>
    fun loadLesson(type: PracticeLessonsType)
    fun selectLevelNameDetails(details: LevelNameDetails)
    fun onLessonClicked(lesson: LevelLesson)
    fun onStart()
    fun onStop()
    /**
     * Works together with setCanLoadMore: moreBelow is recomputed from both values whenever either
     * one changes.
     */
    fun setAtEnd(atEnd: Boolean)
    fun setCanLoadMore(canLoadMore: Boolean)
}
