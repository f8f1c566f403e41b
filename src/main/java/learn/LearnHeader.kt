package learn

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import app.databinding.LearnFragmentBinding
import com.belriria.student.R
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserMode
import kotlinx.coroutines.launch
import languagechooser.LanguageChooserArgs
import levelchooser.LevelChooserFragmentArgs

/** The Learn tab's header: the course and level of the content shown; tapping them opens their choosers. */
object LearnHeader {
    @JvmStatic
    fun bind(binding: LearnFragmentBinding, viewModel: LearnViewModel, owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            viewModel.header.collect { content ->
                val res = binding.root.resources
                binding.userLevelLabel.text = res.getString(R.string.learn_level_label, content.level.level, content.level.name)
                binding.streakLabel.text = content.course.courseRes.title
            }
        }
        binding.userLevelLabel.setOnClickListener {
            it.findNavController().navigate(R.id.levelChooserFragment, LevelChooserFragmentArgs(LevelChooserMode.ChangeLevel(false)).toBundle())
        }
        binding.streakLabel.setOnClickListener {
            it.findNavController().navigate(R.id.languageChooserFragment, LanguageChooserArgs(LanguageChooserMode.TargetLanguageMode).toBundle())
        }
    }
}
