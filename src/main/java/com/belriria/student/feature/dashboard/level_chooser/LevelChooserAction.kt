/*
 * Lists the commands that LevelChooserFragment's ActionCollector acts on. They post a selected
 * level with or without dismissing, post level name details and dismiss, scroll the list to a
 * position, or start a placement test.
 */
package com.belriria.student.feature.dashboard.level_chooser

import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.user.LevelNameDetails

sealed class LevelChooserAction {
    data class SendResult(val selectedLevel: Int): LevelChooserAction()
    data class SendResultAndDismiss(val selectedLevel: Int): LevelChooserAction()
    data class SendSelectedLevelNameDetailsAndDismiss(val levelNameDetails: LevelNameDetails): LevelChooserAction()
    data class ScrollToPosition(val position: Int): LevelChooserAction()
    data class StartPlacementTest(val arguments: LessonArguments): LevelChooserAction()
}
