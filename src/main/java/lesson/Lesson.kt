/*
 * Data classes for one lesson as LessonRepository loads it. LessonSharedViewModel walks its steps
 * by index, and each step's kind picks the screen that shows it. The lesson may have an intro
 * descriptor, and its content holds the audio, transcript and expressions for the content screen.
 * Every property has a default, so each class also has a no-argument constructor. LessonDescriptor
 * is Serializable so it can travel in the intro's argument bundle.
 */
package lesson

import com.belriria.student.model.core.LessonType
import com.google.gson.JsonObject
import java.io.Serializable

/** A lesson as the backend sends it: its intro descriptor and its steps, run in order. */
data class Lesson(
    val id: Long = 0,
    val type: LessonType = LessonType.AUDIO_VIDEO_LESSON,
    val title: String? = null,
    val descriptor: LessonDescriptor? = null,
    val steps: List<LessonStep> = emptyList(),
    val vocabularyLessonId: Long? = null,
    val content: LessonContentData? = null,
    /** The user's result, in the lessons-by-ids reply. */
    val progression: Int? = null,
    val isCompleted: Boolean = false,
)

/** The audio/video lesson's content: its audio, transcript and expressions. */
data class LessonContentData(
    val audioUrl: String? = null,
    val transcript: List<TranscriptLine> = emptyList(),
    val expressions: List<LessonExpression> = emptyList(),
)

/**
 * Without a speaker, the transcript shows only the line's text.
 */
data class TranscriptLine(val speaker: String? = null, val text: String = "")

/**
 * A missing translation shows as an empty string after the dash when this expression is selected.
 */
data class LessonExpression(val id: Long = 0, val text: String = "", val translation: String? = null)

/** The intro sheet's texts. */
data class LessonDescriptor(val title: String? = null, val description: String? = null, val buttonText: String? = null) : Serializable

/**
 * One step: [kind] is "content" (the lesson content screen) or an exercise kind ("fill_the_gap", "youtube_chooser",
 * "image_descriptor", "chatbot"); [data] is the exercise's own data, read by its screen.
 */
data class LessonStep(val id: Long = 0, val kind: String = "content", val data: JsonObject? = null)
