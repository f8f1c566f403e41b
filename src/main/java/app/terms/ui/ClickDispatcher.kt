/*
 * Routes a view click to one of five screen actions, chosen by the clickType fixed at
 * construction. Each branch casts target with as, so a target of the wrong type throws
 * ClassCastException when clicked.
 */
package app.terms.ui

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import com.belriria.student.feature.billing.trial_explainer.TrialExplainerFragment
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment
import com.belriria.student.network.error.ErrorModel

// One click listener shared by several screens; clickType selects what the target does.
class ClickDispatcher(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any clickType other than 0 to 3 falls to else and is treated as the
        // ClassroomJoinFragment case.
        when (clickType) {
            0 -> (target as TermsAndConditionsFragment).viewModel.onAccept()
            // onClick is nullable, and when it is null the click does nothing.
            1 -> (target as ErrorModel).onClick?.invoke()
            2 -> (target as MaterialDatePicker<*>).dismiss()
            3 -> (target as TrialExplainerFragment).viewModel.onButtonClick()
            else -> (target as ClassroomJoinFragment).viewModel.onButtonClick()
        }
    }
}
