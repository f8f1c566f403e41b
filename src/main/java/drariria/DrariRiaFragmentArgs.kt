/*
 * Reads the lesson menu's two flags from a navigation bundle; a flag absent from the bundle reads
 * as false.
 */
package drariria

import android.os.Bundle
import androidx.navigation.NavArgs

data class DrariRiaFragmentArgs(val isUpdated: Boolean, val shouldReportFinished: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DrariRiaFragmentArgs(bundle.getBoolean("isUpdated"), bundle.getBoolean("shouldReportFinished"))
    }
}
