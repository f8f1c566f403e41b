/*
 * Stores the parameters of lessons in progress, one entry per parameter class and lesson type, and
 * appends every tracked event to a public list in call order.
 */
package tracking

import com.belriria.student.model.core.LessonType
import kotlin.reflect.KClass

/** The analytics parameters of a kind of lesson, stored under this key while it runs. */
data class AnalyticsKey(val type: KClass<out AnalyticsParams>, val lessonType: LessonType)

sealed class AnalyticsParams {
    /**
     * lessonId may be null; lessonType is part of the storage key.
     */
    abstract val lessonId: Long?
    abstract val lessonType: LessonType

    data class ChatbotLessonParams(
        override val lessonId: Long?, override val lessonType: LessonType, val lessonData: Any?, val new: Boolean,
    ) : AnalyticsParams()

    data class VocabularyPracticeParams(
        override val lessonId: Long?, override val lessonType: LessonType, val lessonData: Any?, val new: Boolean,
    ) : AnalyticsParams()
}

/** Keeps the running lessons' parameters and the events tracked (no analytics service in this build). */
open class AnalyticsTracker {
    private val params = HashMap<AnalyticsKey, AnalyticsParams>()
    val tracked = mutableListOf<AnalyticsParams>()

    fun get(key: AnalyticsKey): AnalyticsParams? = params[key]

    fun put(params: AnalyticsParams) {
        // The key is the runtime class plus the lesson type, so chatbot and vocabulary parameters
        // for one lesson type are kept side by side, and a second put of the same pair replaces
        // the first.
        this.params[AnalyticsKey(params::class, params.lessonType)] = params
    }

    fun track(events: Array<out AnalyticsParams>, immediately: Boolean) {
        tracked += events
    }
}
