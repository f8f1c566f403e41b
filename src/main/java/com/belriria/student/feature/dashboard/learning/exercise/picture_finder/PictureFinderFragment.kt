/*
 * Supplies the picture finder's view model and image loader, and reads its ids from the fragment
 * arguments.
 */
package com.belriria.student.feature.dashboard.learning.exercise.picture_finder

import app.picturefinder.PictureFinderImageLoader
import app.picturefinder.PictureFinderViewModel
import com.belriria.student.feature.dashboard.learning.exercise.image_descriptor.ImageDescriptorFragment

/** The picture finder: an image-descriptor screen of a lesson step (lesson_id, exercise_id). */
class PictureFinderFragment : ImageDescriptorFragment() {
    override lateinit var viewModel: PictureFinderViewModel

    lateinit var imageLoader: PictureFinderImageLoader

    /**
     * requireArguments throws when there are no arguments; a missing key gives 0.
     */
    override fun getStartTime() = requireArguments().getLong("exercise_id")

    /**
     * Same rule as getStartTime, for the lesson_id key.
     */
    override fun getEndTime() = requireArguments().getLong("lesson_id")
}
