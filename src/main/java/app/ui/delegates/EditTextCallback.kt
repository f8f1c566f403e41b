/*
 * Sends a tapped row to one of three targets, chosen by kind. Kind 0 casts the target to an
 * EditText and inserts the row's answer text. Kind 3 passes a settings item to DrariRiaFragment's
 * view model. Any other kind passes a classroom menu item to ClassroomMenuFragment's view model.
 * Only p1 is read, and a target or item of the wrong type throws ClassCastException.
 */
package app.ui.delegates

import android.widget.EditText
import app.elviren.AnswerItem
import classroommenu.ClassroomMenuItem
import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import settings.SettingsListItem

/** A tapped row (item, position) of [target]'s list; [kind] 0 types the tapped character into an EditText. */
class EditTextCallback(private val target: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> (target as EditText).run {
                // Replaces the selection, or inserts at the cursor when start equals end. A
                // negative index, which means there is no selection, is clamped to 0, so the text
                // goes at the start.
                text.replace(selectionStart.coerceAtLeast(0), selectionEnd.coerceAtLeast(0), (p1 as AnswerItem).answer.text)
            }
            3 -> (target as DrariRiaFragment).viewModel.onItemClicked(p1 as SettingsListItem)
            else -> (target as ClassroomMenuFragment).viewModel.onItemClick(p1 as ClassroomMenuItem)
        }
    }
}
