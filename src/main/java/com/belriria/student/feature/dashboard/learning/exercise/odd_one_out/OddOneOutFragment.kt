/*
 * Odd-one-out screen holding its own view model and the lesson's view model.
 */
package com.belriria.student.feature.dashboard.learning.exercise.odd_one_out

import com.belriria.student.architecture.base.BaseFragment
import lesson.LessonViewModel
import oddoneout.OddOneOutViewModel

class OddOneOutFragment : BaseFragment() {
    lateinit var oddOneOutViewModel: OddOneOutViewModel
    lateinit var lessonSharedViewModel: LessonViewModel
    /**
     * Reads oddOneOutViewModel on every access, so it throws until that field is set.
     */
    override val viewModel get() = oddOneOutViewModel
}
