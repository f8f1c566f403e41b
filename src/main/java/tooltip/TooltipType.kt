/*
 * The tooltip kinds, grouped by their name prefix: home, updated home and validation sheet.
 */
package tooltip

enum class TooltipType {
    HomeLevel, HomeStreak, HomeSectionIndicators, HomeNextLessonContinue, HomeStars, HomePracticeTab,
    HomeUpdateNextLessonContinue, HomeUpdateSectionIndicators, HomeUpdateBonusLessons, HomeUpdateBonusLessonsScrollToEnd,
    ValidationSheetMiniGrammar, ValidationSheetDragging,
}
