/*
 * Builds the level list for the learner's current course language, marks the current level and,
 * when the mode allows it, adds a placement-test item, publishing both as listItems. setup must
 * run first, because observeMode, observePlacementTest and onItemClicked all read the lateinit
 * mode. Clicks are answered through the action channel: starting the placement test, handing back
 * the chosen level's details, or saving a new level through CourseRepository and reporting it.
 */
package com.belriria.student.feature.dashboard.level_chooser

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.LessonType
import contents.CourseRepository
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import levelchooser.LevelChooserViewModel
import levelchooser.LevelItem
import levelchooser.PlacementTestItem
import recyclerview.TypedId
import user.UserRepository

/**
 * SelectLevel picks a level's details for the caller (no change to the course); ChangeLevel sets the learner's level
 * and sends it back, with the sheet kept open while a default level is being set. ChangeLevel also offers the
 * placement test.
 */
class LevelChooserViewModelImpl(
    crashReporter: CrashReporter,
    userRepository: UserRepository,
    private val courseRepository: CourseRepository,
) : BaseViewModel(crashReporter, userRepository), LevelChooserViewModel {
    private lateinit var mode: LevelChooserMode
    private val levels = MutableStateFlow<List<LevelItem>>(emptyList())
    private val placementTest = MutableStateFlow<PlacementTestItem?>(null)
    private val actionChannel = actionChannel<LevelChooserAction>()

    override val listItems = MutableStateFlow<List<TypedId>>(emptyList())
    override val actions: Flow<LevelChooserAction> = actionChannel

    override fun setup(mode: LevelChooserMode) {
        this.mode = mode
    }

    /**
     * Loads progress once. The language whose code equals learnedLanguageCode must exist, or first
     * throws NoSuchElementException.
     */
    override suspend fun observeMode() {
        flow { emit(courseRepository.languageProgress()) }.processErrors { onError { false } }.collect { progress ->
            val language = progress.languages.first { it.code == progress.learnedLanguageCode }
            // A previous level passed in SelectLevel mode takes precedence over the language's
            // saved level.
            val current = (mode as? LevelChooserMode.SelectLevel)?.previousLevelNameDetails?.level ?: language.level
            levels.value = language.levels.map { LevelItem(it, it.level == current) }
            publish()
            // Scrolls to the first selected item, or to 0 when none matches; with levels 1 to 5
            // and current level 3, the index is 2.
            actionChannel.send(LevelChooserAction.ScrollToPosition(levels.value.indexOfFirst { it.isSelected }.coerceAtLeast(0)))
        }
    }

    override suspend fun observePlacementTest() {
        // Only ChangeLevel offers the placement test; other modes return without loading it.
        if (mode !is LevelChooserMode.ChangeLevel) return
        flow { emit(courseRepository.placementTest(courseRepository.languageProgress().learnedLanguageCode)) }
            .processErrors { onError { true } }
            .collect { response -> response.placementTest?.let { placementTest.value = PlacementTestItem(it.id, it.title); publish() } }
    }

    /**
     * Levels come first, then the placement test if one has loaded; this is called after either
     * source changes.
     */
    private fun publish() {
        listItems.value = levels.value + listOfNotNull(placementTest.value)
    }

    override fun onRecommendedLevelSelected(level: Int?) {
        // A null or unknown level does nothing; a match behaves as a click on that level.
        levels.value.firstOrNull { it.details.level == level }?.let(::onItemClicked)
    }

    override fun onItemClicked(item: TypedId) {
        // Item types other than the two below fall through without any action.
        when (item) {
            is PlacementTestItem -> actionChannel.send(LevelChooserAction.StartPlacementTest(LessonArguments(item.id, LessonType.ONBOARDING_LESSON)))
            is LevelItem -> when (val mode = mode) {
                is LevelChooserMode.SelectLevel -> actionChannel.send(LevelChooserAction.SendSelectedLevelNameDetailsAndDismiss(item.details))
                is LevelChooserMode.ChangeLevel -> viewModelScope.launch {
                    // Level state changes only after setLevel returns. Then every item whose
                    // details equal the clicked one's becomes selected, and all others are
                    // cleared.
                    flow { emit(courseRepository.setLevel(item.details.level)) }.processErrors { onError { false } }.collect {
                        levels.value = levels.value.map { it.copy(isSelected = it.details == item.details) }
                        publish()
                        val level = item.details.level
                        actionChannel.send(if (mode.isSetDefaultLevelNeeded) LevelChooserAction.SendResult(level) else LevelChooserAction.SendResultAndDismiss(level))
                    }
                }
            }
        }
    }
}
