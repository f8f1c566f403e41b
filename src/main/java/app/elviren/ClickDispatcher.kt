/*
 * Routes a two-argument callback to one of eight handlers chosen by kind, casting target and both
 * arguments to the types that handler expects. Some branches act on a fragment's view model, such
 * as selecting a video or a speed. Others build and return view holders for list adapters, bind
 * consent settings, forward a promotion code or attach a link click handler. Only the view-holder
 * branches return a value, and every other branch returns Unit. If kind and target don't match,
 * the cast throws ClassCastException.
 */
package app.elviren

import lambdas.LambdaBase
import app.adapter.BindingItemViewHolder
import bindings.ConsentSettingItemBinding
import settings.SettingsItem
import speed.ConversationSpeedItem
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment
import com.belriria.student.feature.dashboard.settings.consent_settings.ConsentModeSettingsFragment
import adapters.ItemCallback
import consent.ConsentSettingBinder
import links.LinkClickHandler
import runnables.IndexedTask
import tasks.TaskRunner
import text.LinkSpans
import com.belriria.student.R

/** Two-argument callback shared by several screens; [kind] selects the handler that runs. */
class ClickDispatcher(
    val target: Any?,
    val kind: Int,
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 0: the target must be the ElviRenFragment, and the clicked answer's gap option
            // id becomes the selected video.
            0 -> {
                val answer = p1 as AnswerItem
                val position = (p2 as Number).toInt()
                (target as ElviRenFragment).viewModel.selectVideo(answer.answer.id)
            }
            // Kind 1: builds a conversation-guide row holder with a fixed layout, passing an
            // ItemCallback for the fragment in the third constructor slot.
            1 -> {
                val parent = p1 as ViewGroup
                val genericType = (p2 as Number).toInt()
                val fragment = target as ConversationGuideFragment
                return BindingItemViewHolder(parent, R.layout.item_conversation_guide, ItemCallback(fragment, 1), null)
            }
            // Kind 2: passes the chosen speed item to the ConversationSpeedFragment's view model.
            2 -> {
                val answer = p1 as ConversationSpeedItem
                val position = (p2 as Number).toInt()
                (target as ConversationSpeedFragment).viewModel.selectSpeed(answer)
            }
            // Kind 3: the target must be a List, and TaskRunner runs an IndexedTask built from 11,
            // the nullable number in p2 and that list.
            3 -> {
                val url = p1 as String
                val num = p2 as Int?
                TaskRunner.execute(IndexedTask(11, num, target as List<*>))
            }
            // Kind 4: maps the assignment view type to a layout; for example, 2 gives
            // item_lesson_menu, and any type outside 0 to 3 throws IllegalStateException.
            4 -> {
                val parent = p1 as ViewGroup
                val assignmentViewType = (p2 as Number).toInt()
                val assignmentsFragment = (target as AssignmentsFragment)
                val layoutRes = when (assignmentViewType) {
                    0 -> R.layout.item_assignment_group_header
                    1 -> R.layout.item_lesson_content_header
                    2 -> R.layout.item_lesson_menu
                    3 -> R.layout.item_assignment_empty
                    else -> throw IllegalStateException("Invalid assignment item type")
                }

                // Unlike kind 1, the ItemCallback goes in the fourth constructor slot and null
                // goes in the third.
                return BindingItemViewHolder(parent, layoutRes, null, ItemCallback(assignmentsFragment, 2))
            }
            // Kind 5: only a ConsentSettingItemBinding is bound to the fragment's view model, and
            // any other binding is skipped without error.
            5 -> {
                val binding = p1 as ViewDataBinding
                val item = p2 as SettingsItem
                (binding as? ConsentSettingItemBinding)?.let { itemBinding ->
                    ConsentSettingBinder.bind(itemBinding, (target as ConsentModeSettingsFragment).viewModel)
                }
            }
            // Kind 6: reads PROMOTION_CODE from the Bundle in p2 and hands it to the target
            // function; p1 is not read.
            6 -> {
                val bundle = p2 as Bundle
                val data = bundle.getString("PROMOTION_CODE")

                // If the code is missing or null, the target function is not invoked.
                data?.let {
                    (target as (String) -> Unit).invoke(it)
                }
            }
            else -> {
                // Any other kind, including negative values, treats the target as ChatbotFragment
                // and installs a LinkClickHandler for this span on the spannable.
                val buildSpannable = p1 as SpannableStringBuilder
                val element = p2 as URLSpan

                LinkSpans.setClickHandler(buildSpannable, element, null, LinkClickHandler(target as ChatbotFragment, element))
            }
        }
        return Unit
    }
}
