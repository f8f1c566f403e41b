/*
 * Passes the user's confirmation of an info message between fragments as a fragment result, under
 * one request key shared by the sender and the listener.
 */
package info

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.belriria.student.feature.billing.info.InfoType

private const val INFO_REQUEST_KEY = "INFO_REQUEST_KEY"
/**
 * The listener reads this entry with getSerializable, and a missing entry or a value that is not
 * an InfoType is ignored.
 */
private const val INFO_TYPE_KEY = "INFO_TYPE"

/** The info message confirmed by the user, delivered as a fragment result. */
fun Fragment.setInfoResultListener(onResult: (InfoType) -> Unit) =
    setFragmentResultListener(INFO_REQUEST_KEY) { _, bundle ->
        @Suppress("DEPRECATION")
        (bundle.getSerializable(INFO_TYPE_KEY) as? InfoType)?.let(onResult)
    }

fun Fragment.setInfoResult(type: InfoType) = setFragmentResult(INFO_REQUEST_KEY, bundleOf(INFO_TYPE_KEY to type))
