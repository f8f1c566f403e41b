/*
 * Base for exercise screens that start their exercise view model with the matching lesson step and
 * send its first result back to the lesson. onViewCreated finds the step whose id equals
 * exerciseId, passes sessionId, exerciseId and the step's data to start, then waits for a non-null
 * result. It then builds the right-answer text from the step's correct options.
 */
package com.belriria.student.feature.dashboard.learning.exercise.common

import android.os.Bundle
import android.view.View
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import exercise.ExerciseViewModel
import exercise.options
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import lesson.LessonViewModel
import lifecycle.launchOnViewLifecycle
import youtube.YouTubePlayerBinding

/** An exercise screen of a lesson: its own view model and the lesson's shared one, its exercise and session ids. */
abstract class BaseExerciseFragment<VM : Any> : BaseFragment() {
    abstract override val viewModel: VM

    abstract val sharedViewModel: Any

    /**
     * exerciseId comes from getStartTime and sessionId from getEndTime. Both return 0 unless a
     * subclass overrides them, and the step lookup then seeks id 0.
     */
    open val exerciseId: Long get() = getStartTime()

    open val sessionId: Long get() = getEndTime()

    open fun getBaseViewModel(): Any = viewModel

    open fun getStartTime(): Long = 0L

    open fun getEndTime(): Long = 0L

    /** Plays the exercise's video, if it has one. */
    val youTubePlayerBinding = YouTubePlayerBinding()

    @JvmField var analytics: Any? = null

    @JvmField var sessionHelper: Any? = null

    /**
     * Kept on the fragment rather than the view, so a recreated view does not report the result a
     * second time.
     */
    private var resultReported = false

    /**
     * Starts the exercise from its step of the lesson. Once the backend has checked the answer, the lesson shows the
     * result (with the step's right answer when wrong) in its step container, whose action button goes on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val exercise = getBaseViewModel() as? ExerciseViewModel ?: return
        val lesson = sharedViewModel as? LessonViewModel
        val data = lesson?.lesson?.value?.steps?.firstOrNull { it.id == exerciseId }?.data
        exercise.start(sessionId, exerciseId, data)
        launchOnViewLifecycle {
            val correct = exercise.result.filterNotNull().first()
            // Takes the correct texts from both the options and answers lists and joins them with
            // commas; for example cat and dog give cat, dog.
            val rightAnswer = listOf("options", "answers").flatMap { data.options(it) }.filter { it.isCorrect }.joinToString { it.text }
            if (!resultReported) lesson?.onExerciseChecked(correct, getString(R.string.exercise_right_answer, rightAnswer))
            resultReported = true
        }
    }
}
