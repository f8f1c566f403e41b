/*
 * Routes a click to one of six actions chosen by clickType, casting target to the type that branch
 * expects. The secondary constructor fixes the chatbot binding to type 5, and any value above 4
 * lands in else, which expects that binding.
 */
package app.terms.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentChatBotBinding as FragmentChatbotBinding
import com.google.android.material.search.SearchView
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.feature.dashboard.profile.ProfileFragment
import com.belriria.student.feature.dashboard.settings.pro_details.ProDetailsFragment
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment

// One click listener shared by several screens; clickType selects what the target does.
class ViewClickDispatcher(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    constructor(binding: FragmentChatbotBinding) : this(binding, 5)

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> (target as TermsAndConditionsFragment).viewModel.onContinue()
            1 -> (target as SearchView).hide()
            // Notifies the view model before popping the back stack, so the handler runs while the
            // dialog is still on the navigation stack.
            2 -> (target as LessonIntroDialogFragment).run { val viewModel = this.viewModel; viewModel.onButtonClick(); findNavController().popBackStack() }
            3 -> (target as ProfileFragment).viewModel.onButtonClick()
            4 -> (target as ProDetailsFragment).viewModel.onButtonClick()
            else -> {
                val binding = target as FragmentChatbotBinding
                // Toggles the help panel only when its transition is fully at one end: progress 0
                // plays to the end, 1 plays back to the start, and any value in between,
                // mid-animation, is ignored.
                binding.helpContainer.run { val progress = this.progress; if (progress == 0f) this.transitionToEnd() else if (progress == 1f) this.transitionToStart() }
            }
        }
    }
}
