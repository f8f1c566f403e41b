/*
 * Registers a choice-dialog result listener on the fragment that calls onChange for the two
 * profile-change choices only and ignores every other choice.
 */
package profile

import androidx.fragment.app.Fragment
import choice.setChoiceResultListener
import com.belriria.student.feature.choice_dialog.Choice

/** The choice dialog's answer to changing the signed-in profile. */
object ProfileChangeCallbacks {
    fun setChangeProfileListener(fragment: Fragment, onChange: () -> Unit) =
        fragment.setChoiceResultListener { if (it == Choice.CHANGE_B2C_PROFILE || it == Choice.CHANGE_DKT_PROFILE) onChange() }
}
