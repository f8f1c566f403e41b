package choice

import androidx.fragment.app.Fragment
import choicedialog.ChoiceDialogResult
import com.belriria.student.feature.choice_dialog.Choice

/** Hands the choice dialog's answer to [listener]. */
object ChoiceResultListener {
    fun listen(fragment: Fragment, listener: (Choice) -> Unit) = ChoiceDialogResult.setListener(fragment, listener)
}
