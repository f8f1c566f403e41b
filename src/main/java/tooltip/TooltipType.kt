package tooltip

enum class TooltipType {
    HomeLevel, HomeNextLessonContinue, HomePracticeTab, HomeSectionIndicators, HomeStars, HomeStreak,
    HomeUpdateBonusLessons, HomeUpdateBonusLessonsScrollToEnd, HomeUpdateNextLessonContinue, HomeUpdateSectionIndicators,
    ValidationSheetDragging, ValidationSheetMiniGrammar,
}
