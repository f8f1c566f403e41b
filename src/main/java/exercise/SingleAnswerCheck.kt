/*
 * Tracks a single-card answer for an exercise. select records the first tapped card and builds its
 * evaluation request. answerItems recomputes every card's state whenever the options, the
 * selection or the backend's result change. lessonId must be set before select, because the
 * request is built from it. Whoever sends the request is expected to write the verdict into
 * result.
 */
package exercise

import app.answer.GapOption
import app.elviren.AnswerItem
import app.elviren.CardState
import app.elviren.resolveCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import lesson.LessonContent
import requests.ExerciseEvaluationRequest

/**
 * An exercise answered by one card: the tapped card goes to the backend at once; the cards' states follow
 * resolveCardState (the selected one SELECTED until checked, then CORRECT or INCORRECT).
 */
class SingleAnswerCheck(scope: CoroutineScope) {
    val options = MutableStateFlow<List<GapOption>>(emptyList())
    val selectedId = MutableStateFlow<Long?>(null)
    val result = MutableStateFlow<Boolean?>(null)
    var lessonId = 0L
    var exerciseId = 0L

    /**
     * The result is wrapped as a LessonContent only so that resolveCardState can read isCorrect
     * from it.
     */
    val answerItems: StateFlow<List<AnswerItem>> = combine(options, selectedId, result) { options, selected, result ->
        val content = object : LessonContent {
            override fun isCorrect() = result
        }
        options.map { AnswerItem(resolveCardState(it.id, selected, content, CardState.DEFAULT), it) }
    }.stateIn(scope, SharingStarted.Eagerly, emptyList())

    /** The request for [id], or null once an answer was given. */
    fun select(id: Long): ExerciseEvaluationRequest? {
        // Only the first tap counts: once a card is selected, later taps return null and nothing
        // is sent.
        if (selectedId.value != null) return null
        selectedId.value = id
        // The solution holds one entry, under key "0", mapped to the tapped card's id.
        return ExerciseEvaluationRequest(lessonId, lessonId.toString(), mapOf("0" to id))
    }
}
