/*
 * Turns chooser navigation commands into NavController calls made from the given fragment.
 */
package languagechooser

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.belriria.student.R

/** Carries out a chooser's navigation from its sheet: the next step replaces it. */
class ChooserNavigator(private val fragment: Fragment) {
    fun navigate(command: LanguageChooserNavigation) {
        val navController = fragment.findNavController()
        // Open pops the current chooser entry, inclusively, before pushing the next one, so steps
        // replace each other instead of stacking; Close pops one entry.
        when (command) {
            is LanguageChooserNavigation.Open -> navController.navigate(
                R.id.languageChooserFragment, LanguageChooserArgs(command.mode).toBundle(),
                NavOptions.Builder().setPopUpTo(R.id.languageChooserFragment, true).build(),
            )
            LanguageChooserNavigation.Close -> navController.popBackStack()
        }
    }
}
