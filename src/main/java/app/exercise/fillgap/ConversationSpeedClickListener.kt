/*
 * Forwards any click to the fragment's view model as onSpeedClick; the clicked view and the
 * binding are not read.
 */
package app.exercise.fillgap

import android.view.View
import app.databinding.ItemConversationSpeedBinding
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment

class ConversationSpeedClickListener(private val fragment: ConversationSpeedFragment, private val binding: ItemConversationSpeedBinding) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.viewModel.onSpeedClick()
}
