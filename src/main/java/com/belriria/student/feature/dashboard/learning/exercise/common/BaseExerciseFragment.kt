package com.belriria.student.feature.dashboard.learning.exercise.common

import android.os.Bundle
import android.view.View
import com.belriria.student.architecture.base.BaseFragment
import exercise.ExerciseViewModel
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getBaseViewModel() as? ExerciseViewModel)?.start(sessionId, exerciseId, null)
    }
}
