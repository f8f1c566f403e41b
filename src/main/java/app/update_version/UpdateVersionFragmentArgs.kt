/*
 * Holds the two String arguments the update version fragment needs and rebuilds them from a
 * navigation Bundle, requiring both to be present and non-null.
 */
package app.update_version

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateVersionFragmentArgs(val message: String, val primaryButtonLabel: String) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateVersionFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel its values with
            // this app's classes.
            bundle.classLoader = UpdateVersionFragmentArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __primaryButtonLabel : String?
            if (bundle.containsKey("primaryButtonLabel")) {
                __primaryButtonLabel = bundle.getString("primaryButtonLabel")
                if (__primaryButtonLabel == null) {
                    throw IllegalArgumentException("Argument \"primaryButtonLabel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"primaryButtonLabel\" is missing and does not have an android:defaultValue")
            }
            return UpdateVersionFragmentArgs(__message, __primaryButtonLabel)
        }
    }
}
