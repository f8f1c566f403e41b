/*
 * Drives the language and course chooser. setMode loads the learner's language progress, keeps it,
 * and turns it into rows through itemsOf. A tapped row then either saves a choice through the
 * course repository or moves to another step. Results travel as commands on navigationCommands,
 * and navigation hands them to navigator while it is collected, so the fragment must set navigator
 * and collect navigation.
 */
package languagechooser

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode.CourseChooserMode
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode.CourseTypeMode
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode.SourceLanguageMode
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserMode.TargetLanguageMode
import com.belriria.student.model.core.TargetLanguage
import contents.CourseRepository
import crash.CrashReporter
import items.CourseItem
import items.ListItem
import items.SeparatorItem
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import learn.LanguageProgress
import user.UserRepository

/**
 * The language and course chooser, one step per mode: target language, then the language it is taught in (source),
 * for a new language the course type; or the course of the current language.
 */
class LanguageChooserViewModelImpl(
    crashReporter: CrashReporter,
    userRepository: UserRepository,
    private val courseRepository: CourseRepository,
) : BaseViewModel(crashReporter, userRepository), LanguageChooserViewModel {
    private lateinit var mode: LanguageChooserMode
    private var progress: LanguageProgress? = null
    private val navigationCommands = actionChannel<LanguageChooserNavigation>()
    var navigator: ChooserNavigator? = null

    override val items = MutableStateFlow<List<ListItem>>(emptyList())
    override val navigation: Flow<LanguageChooserNavigation> = navigationCommands.onEach { navigator?.navigate(it) }
    override val events: Flow<*> = errors

    override fun setMode(mode: LanguageChooserMode) {
        this.mode = mode
        viewModelScope.launch {
            // The retry action given to processErrors calls setMode again with the same mode.
            flow { emit(courseRepository.languageProgress()) }
                .processErrors { retry("languageProgress") { setMode(mode) } }
                .collect { progress = it; items.value = itemsOf(mode, it) }
        }
    }

    override fun onItemClicked(item: ListItem) {
        // Taps before the first load has finished, and separator rows, are ignored.
        val progress = progress ?: return
        if (item !is CourseItem) return
        when (val mode = mode) {
            TargetLanguageMode -> {
                // first throws if the tapped code is not among the loaded languages. Choosing the
                // language already being learned just closes; any other language opens the source
                // step, marked as new when it was never started.
                val language = progress.languages.first { it.code == item.language?.code }
                if (language.code == progress.learnedLanguageCode) navigationCommands.send(LanguageChooserNavigation.Close)
                else navigationCommands.send(LanguageChooserNavigation.Open(SourceLanguageMode(item.language!!, !language.isStarted)))
            }
            is SourceLanguageMode -> change({ courseRepository.setLanguages(mode.selectedTargetLanguage.code, item.language?.code) }) {
                // After the language pair is saved, a new language continues to the course type
                // step and a known one ends here.
                if (mode.isNewLanguage) LanguageChooserNavigation.Open(CourseTypeMode(mode.selectedTargetLanguage)) else LanguageChooserNavigation.Close
            }
            is CourseTypeMode, is CourseChooserMode -> change({ courseRepository.setCourse(item.course!!.id) }) { LanguageChooserNavigation.Close }
        }
    }

    /**
     * Runs update and sends the command from next only after update returns. A failure is handled
     * by processErrors, and since no value is emitted, nothing is sent. next is evaluated at send
     * time.
     */
    private fun change(update: suspend () -> Unit, next: () -> LanguageChooserNavigation) {
        viewModelScope.launch {
            flow { emit(update()) }.processErrors { onError { false } }.collect { navigationCommands.send(next()) }
        }
    }

    companion object {
        /**
         * Builds the rows for one mode from the loaded progress. Every mode except
         * TargetLanguageMode looks up the selected language with first, which throws if it is
         * absent. Course types keep the first course of each type, labelled with the type
         * capitalised (for example "business" shows as Business), and the course chooser lists
         * every course by title.
         */
        fun itemsOf(mode: LanguageChooserMode, progress: LanguageProgress): List<ListItem> = when (mode) {
            TargetLanguageMode -> {
                // Started languages come first, and each group is sorted by name, with a separator
                // only when both groups have rows. For example, German and Spanish started and
                // French not gives German, Spanish, separator, French.
                val (started, others) = progress.languages.sortedBy { it.name }.partition { it.isStarted }
                // Row ids come from the hash of the language code, and the selected row is the
                // language being learned.
                val rows = { list: List<learn.CourseLanguage> ->
                    list.map { CourseItem(it.code.hashCode().toLong(), TargetLanguage(it.code, it.name), null, it.name, it.code == progress.learnedLanguageCode) }
                }
                rows(started) + (if (started.isNotEmpty() && others.isNotEmpty()) listOf(SeparatorItem) else emptyList()) + rows(others)
            }
            is SourceLanguageMode -> progress.languages.first { it.code == mode.selectedTargetLanguage.code }.sourceLanguages.map {
                // Rows are the source language codes named in English, so "de" shows as German;
                // the content language currently in use is selected.
                CourseItem(it.hashCode().toLong(), TargetLanguage(it), null, Locale(it).getDisplayLanguage(Locale.ENGLISH), it == progress.contentLanguageCode)
            }
            is CourseTypeMode -> progress.languages.first { it.code == mode.selectedTargetLanguage.code }.courses
                .distinctBy { it.courseRes.type }
                .map { CourseItem(it.id, null, it, it.courseRes.type.replaceFirstChar(Char::uppercase), it.id == progress.courseId) }
            is CourseChooserMode -> progress.languages.first { it.code == mode.selectedTargetLanguage.code }.courses
                .map { CourseItem(it.id, null, it, it.courseRes.title, it.id == progress.courseId) }
        }
    }
}
