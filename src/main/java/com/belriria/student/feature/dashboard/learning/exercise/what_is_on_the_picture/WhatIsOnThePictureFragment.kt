/*
 * Supplies an image-descriptor view model typed to WhatIsOnThePictureExercise and reads the
 * exercise and lesson ids from the fragment arguments.
 */
package com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture

import com.belriria.student.feature.dashboard.learning.exercise.image_descriptor.ImageDescriptorFragment
import com.belriria.student.model.learning.exercise.WhatIsOnThePictureExercise
import imagedescriptor.ImageDescriptorViewModel

/** What is on the picture: the image-descriptor screen of a lesson step (lesson_id, exercise_id). */
class WhatIsOnThePictureFragment : ImageDescriptorFragment() {
    lateinit var imageDescriptorViewModel: ImageDescriptorViewModel<WhatIsOnThePictureExercise>

    /**
     * Delegates to imageDescriptorViewModel on each read, so it throws until that field is set.
     */
    override val viewModel: ImageDescriptorViewModel<WhatIsOnThePictureExercise> get() = imageDescriptorViewModel

    /**
     * Throws when the fragment has no arguments; a missing key gives 0.
     */
    override fun getStartTime() = requireArguments().getLong("exercise_id")

    override fun getEndTime() = requireArguments().getLong("lesson_id")
}
