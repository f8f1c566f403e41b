package com.belriria.student.feature.dashboard.learning.exercise.common

import com.belriria.student.architecture.base.BaseFragment

/** An exercise screen of a lesson: its own view model and the lesson's shared one, its exercise and session ids. */
abstract class BaseExerciseFragment<VM : Any> : BaseFragment() {
    abstract override val viewModel: VM

    abstract val sharedViewModel: Any

    open val exerciseId: Long get() = getStartTime()

    open val sessionId: Long get() = getEndTime()

    open fun getBaseViewModel(): Any = viewModel

    open fun getStartTime(): Long = 0L

    open fun getEndTime(): Long = 0L
}
