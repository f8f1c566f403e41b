/*
 * Registers a fragment result listener that reads the choice with the getParcelable form that fits
 * the running Android version.
 */
package choice

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.belriria.student.feature.choice_dialog.Choice

/** Hands a fragment each choice the dialog sends back ("CHOICE_REQUEST_KEY", value under "CHOICE"). */
object ChoiceResultListener {
    /**
     * From API 33 the typed getParcelable is used. Below that, the untyped one is used and cast. A
     * missing or foreign value gives null, and onChoice is not called.
     */
    fun listen(fragment: Fragment, onChoice: (Choice) -> Unit) =
        fragment.setFragmentResultListener("CHOICE_REQUEST_KEY") { _, bundle ->
            val choice = if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable("CHOICE", Choice::class.java)
            else @Suppress("DEPRECATION") bundle.getParcelable("CHOICE") as? Choice
            choice?.let(onChoice)
        }
}
