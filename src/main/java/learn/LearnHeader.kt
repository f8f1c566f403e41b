package learn

import androidx.lifecycle.LifecycleOwner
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

/** The Learn tab's header: the level, course and language of the content shown; tapping one opens its chooser. */
object LearnHeader {
    @JvmStatic
    fun bind(binding: LearnFragmentBinding, viewModel: LearnViewModel, owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            viewModel.header.collect { content ->
                val res = binding.root.resources
                binding.userLevelLabel.text = res.getString(R.string.learn_level_label, content.level.level, content.level.name)
                binding.streakLabel.text = content.course.courseRes.title
                binding.currentStars.text = Locale(content.languageCode).getDisplayLanguage(Locale.ENGLISH)
            }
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
