package com.belriria.student.feature.dashboard.learning.exercise.odd_one_out

import app.exercise.oddoneout.OddOneOutViewModel
import com.belriria.student.architecture.base.BaseFragment
import lesson.LessonViewModel

/** Odd one out, as its injector names it (it has no screen code of its own). */
class OddOneOutFragment : BaseFragment() {
    lateinit var oddOneOutViewModel: OddOneOutViewModel
    lateinit var lessonSharedViewModel: LessonViewModel

    override val viewModel: Any get() = oddOneOutViewModel
}
