/*
 * A closed set of analytics events, in which lesson events carry an optional lesson id.
 */
package base

sealed class AnalyticsEvent {
    data class LessonAnalyticsEvent(val lessonId: Long? = null) : AnalyticsEvent()
}
