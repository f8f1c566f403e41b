package choice

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.belriria.student.feature.choice_dialog.Choice

/** The choice dialog's answer, read from the Parcelable "CHOICE" of its fragment result. */
fun Fragment.setChoiceResultListener(onResult: (Choice) -> Unit) =
    setFragmentResultListener("CHOICE_REQUEST_KEY") { _, bundle ->
        @Suppress("DEPRECATION")
        (bundle.getParcelable<android.os.Parcelable>("CHOICE") as? Choice)?.let(onResult)
    }
