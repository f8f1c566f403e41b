/*
 * Routes a row event to the right screen's view model. The kind fixed at construction decides how
 * the target and both arguments are cast, so a wrong pairing throws ClassCastException. Most kinds
 * pass the first argument on as the tapped item. Kind 1 instead treats it as a binding to fill
 * with guide text.
 */
package adapters

import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import app.debug.lessons.DebugListItem
import com.belriria.student.R
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideItem
import com.belriria.student.feature.debug.lessons.DebugLessonsFragment
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment
import com.belriria.student.feature.dashboard.settings.ui_mode_switcher.UiModeSwitcherFragment
import items.AssignmentListItem
import practice.PracticeLessonItem

/** A list row's callback shared by several screens; [kind] picks the screen, [target] is its fragment. */
class ItemCallback(private val target: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // Any kind other than 0, 1, 4 and 6, for example 2, falls to the else branch, which treats
        // the target as the assignments fragment.
        when (kind) {
            0 -> (target as DebugLessonsFragment).viewModel.onItemClicked(p1 as DebugListItem)
            1 -> {
                // A guide row (binding, item): it shows the tip; a tap opens the tip's link.
                val fragment = target as ConversationGuideFragment
                // The guide item's id indexes the conversation_guide string array, so an id past
                // the array's end throws. The HTML found there becomes styled text that carries
                // its spans.
                val text = HtmlCompat.fromHtml(fragment.resources.getStringArray(R.array.conversation_guide)[(p2 as ConversationGuideItem).id], HtmlCompat.FROM_HTML_MODE_COMPACT)
                // Only the first URL span counts. With none, link is null and a tap does nothing.
                val link = text.getSpans(0, text.length, URLSpan::class.java).firstOrNull()
                ((p1 as ViewDataBinding).root as TextView).text = text
                p1.root.setOnClickListener { link?.let { fragment.viewModel.onLinkClicked(it.url) } }
            }
            // Because of the safe cast, a row that is not a Lesson, or a null first argument, does
            // nothing.
            4 -> (p1 as? PracticeLessonItem.Lesson)?.let { (target as PracticeLessonsFragment).viewModel.onLessonClicked(it.lesson) }
            // The mode switcher's list is not written.
            6 -> target as UiModeSwitcherFragment
            else -> (target as AssignmentsFragment).viewModel.onItemClick(p1 as AssignmentListItem)
        }
    }
}
