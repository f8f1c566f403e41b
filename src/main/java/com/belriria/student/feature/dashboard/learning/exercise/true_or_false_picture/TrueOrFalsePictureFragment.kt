package com.belriria.student.feature.dashboard.learning.exercise.true_or_false_picture

import com.belriria.student.feature.dashboard.learning.exercise.image_descriptor.ImageDescriptorFragment
import com.belriria.student.model.learning.exercise.TrueOrFalsePictureExercise
import imagedescriptor.ImageDescriptorViewModel
import lesson.LessonViewModel

/** True or false on a picture: an image-descriptor screen of a lesson step (lesson_id, exercise_id). */
class TrueOrFalsePictureFragment : ImageDescriptorFragment() {
    lateinit var imageDescriptorViewModel: ImageDescriptorViewModel<TrueOrFalsePictureExercise>

    override val viewModel: ImageDescriptorViewModel<TrueOrFalsePictureExercise> get() = imageDescriptorViewModel

    var lessonSharedViewModel: LessonViewModel
        get() = sharedViewModel
        set(value) {
            sharedViewModel = value
        }

    override fun getStartTime() = requireArguments().getLong("exercise_id")

    override fun getEndTime() = requireArguments().getLong("lesson_id")
}
