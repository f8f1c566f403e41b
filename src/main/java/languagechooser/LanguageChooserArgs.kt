/*
 * Carries a chooser's mode through navigation as a Parcelable under the key "mode". fromBundle
 * throws a NullPointerException when that entry is missing.
 */
package languagechooser

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode

data class LanguageChooserArgs(val mode: LanguageChooserMode) : NavArgs {
    fun toBundle() = bundleOf("mode" to mode)

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = LanguageChooserArgs(bundle.getParcelable<LanguageChooserMode>("mode")!!)
    }
}
