/*
 * Holds the keys of the choice dialog's fragment result and registers a listener that reads the
 * choice back.
 */
package choicedialog

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.belriria.student.feature.choice_dialog.Choice

/** The choice dialog's answer, sent as a fragment result under [REQUEST_KEY]. */
object ChoiceDialogResult {
    /**
     * A listener registered under this key receives only results that were set under the same key.
     */
    const val REQUEST_KEY = "CHOICE_REQUEST_KEY"
    const val CHOICE = "CHOICE"

    /**
     * Below API 33 the untyped getParcelable is used. A missing choice gives null, and the
     * listener is not called.
     */
    fun setListener(fragment: Fragment, listener: (Choice) -> Unit) = fragment.setFragmentResultListener(REQUEST_KEY) { _, bundle ->
        @Suppress("DEPRECATION")
        val choice = if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(CHOICE, Choice::class.java) else bundle.getParcelable(CHOICE)
        choice?.let(listener)
    }
}
