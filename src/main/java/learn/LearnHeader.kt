/*
 * Wires the Learn tab's header views to the view model for one binding. Two coroutines in the
 * owner's lifecycle scope keep the labels and the floating button in step with the header and fab
 * flows until that scope ends. Click listeners scroll the list or open the level and language
 * choosers. The course label's listener reads header.value at click time, so it uses whatever
 * language is shown at that moment.
 */
package learn

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.dashboard.learn.FabDirection
import app.dashboard.learn.FabState
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.databinding.LearnFragmentBinding
import com.belriria.student.R
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserMode
import com.belriria.student.model.core.TargetLanguage
import java.util.Locale
import kotlinx.coroutines.launch
import languagechooser.LanguageChooserArgs
import levelchooser.LevelChooserFragmentArgs

/** The Learn tab's header: the level, course and language of the content shown; tapping one opens its chooser; the button back to the current island. */
object LearnHeader {
    @JvmStatic
    fun bind(binding: LearnFragmentBinding, viewModel: LearnViewModel, owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            viewModel.header.collect { content ->
                val res = binding.root.resources
                binding.userLevelLabel.text = res.getString(R.string.learn_level_label, content.level.level, content.level.name)
                binding.streakLabel.text = content.course.courseRes.title
                // The language code is shown as its English name, so "fr" shows as French.
                binding.currentStars.text = Locale(content.languageCode).getDisplayLanguage(Locale.ENGLISH)
            }
        }
        owner.lifecycleScope.launch {
            viewModel.fab.collect { state ->
                binding.fab.visibility = if (state is FabState.Visible) View.VISIBLE else View.GONE
                if (state is FabState.Visible) {
                    binding.fab.setText(if (state.direction == FabDirection.UP) R.string.learn_fab_up else R.string.learn_fab_down)
                }
            }
        }
        binding.fab.setOnClickListener {
            // A position of -1 means the current island is not in the list, so the tap does
            // nothing.
            viewModel.currentIslandPosition().takeIf { it >= 0 }?.let(binding.recyclerView::smoothScrollToPosition)
        }
        binding.userLevelLabel.setOnClickListener {
            it.findNavController().navigate(R.id.levelChooserFragment, LevelChooserFragmentArgs(LevelChooserMode.ChangeLevel(false)).toBundle())
        }
        binding.streakLabel.setOnClickListener {
            val language = TargetLanguage(viewModel.header.value.languageCode)
            it.findNavController().navigate(R.id.languageChooserFragment, LanguageChooserArgs(LanguageChooserMode.CourseChooserMode(language)).toBundle())
        }
        binding.currentStars.setOnClickListener {
            it.findNavController().navigate(R.id.languageChooserFragment, LanguageChooserArgs(LanguageChooserMode.TargetLanguageMode).toBundle())
        }
    }
}
