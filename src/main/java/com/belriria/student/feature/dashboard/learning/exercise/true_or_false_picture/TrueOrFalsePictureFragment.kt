/*
 * True-or-false picture screen holding the lesson's shared view model, a Glide request manager and
 * an image-descriptor view model typed to TrueOrFalsePictureExercise, which viewModel returns on
 * every read.
 */
package com.belriria.student.feature.dashboard.learning.exercise.true_or_false_picture

import app.imageexercise.ImageDescriptorViewModel
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.model.learning.exercise.TrueOrFalsePictureExercise
import com.bumptech.glide.RequestManager
import lesson.LessonViewModel

class TrueOrFalsePictureFragment : BaseFragment() {
    lateinit var lessonSharedViewModel: LessonViewModel
    lateinit var requestManager: RequestManager
    lateinit var imageDescriptorViewModel: ImageDescriptorViewModel<TrueOrFalsePictureExercise>
    override val viewModel get() = imageDescriptorViewModel
}
