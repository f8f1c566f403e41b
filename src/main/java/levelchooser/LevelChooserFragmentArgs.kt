/*
 * Carries the level chooser's mode as a navigation argument under "mode", writing it into a bundle
 * and reading it back.
 */
package levelchooser

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserMode

data class LevelChooserFragmentArgs(val mode: LevelChooserMode) : NavArgs {
    fun toBundle() = bundleOf("mode" to mode)

    companion object {
        // A bundle without "mode" makes fromBundle throw through the !!.
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = LevelChooserFragmentArgs(bundle.getParcelable<LevelChooserMode>("mode")!!)
    }
}
