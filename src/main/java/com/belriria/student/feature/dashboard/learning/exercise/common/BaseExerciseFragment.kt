package com.belriria.student.feature.dashboard.learning.exercise.common

import android.os.Bundle
import android.view.View
import com.belriria.student.architecture.base.BaseFragment
import exercise.ExerciseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import lesson.LessonViewModel
import lifecycle.launchOnViewLifecycle
import youtube.YouTubePlayerBinding

/** An exercise screen of a lesson: its own view model and the lesson's shared one, its exercise and session ids. */
abstract class BaseExerciseFragment<VM : Any> : BaseFragment() {
    abstract override val viewModel: VM

    abstract val sharedViewModel: Any

    open val exerciseId: Long get() = getStartTime()

    open val sessionId: Long get() = getEndTime()

    open fun getBaseViewModel(): Any = viewModel

    open fun getStartTime(): Long = 0L

    open fun getEndTime(): Long = 0L

    /** Plays the exercise's video, if it has one. */
    val youTubePlayerBinding = YouTubePlayerBinding()

    @JvmField var analytics: Any? = null

    @JvmField var sessionHelper: Any? = null

    private var resultReported = false

    /**
     * Starts the exercise from its step of the lesson. Once the backend has checked the answer, the result stays on
     * the screen for [RESULT_SHOWN_MS], then the lesson goes on with it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val exercise = getBaseViewModel() as? ExerciseViewModel ?: return
        val lesson = sharedViewModel as? LessonViewModel
        exercise.start(sessionId, exerciseId, lesson?.lesson?.value?.steps?.firstOrNull { it.id == exerciseId }?.data)
        launchOnViewLifecycle {
            val correct = exercise.result.filterNotNull().first()
            delay(RESULT_SHOWN_MS)
            if (!resultReported) lesson?.onExerciseFinished(correct)
            resultReported = true
        }
    }

    companion object {
        const val RESULT_SHOWN_MS = 1500L
    }
}
