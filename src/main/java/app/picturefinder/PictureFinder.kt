/*
 * Reuses the picture exercise view model for the picture finder. The alias fixes its exercise type
 * to WhatIsOnThePictureExercise, and the factory builds it as the image descriptor factory does,
 * from providers 0 to 2.
 */
package app.picturefinder

import app.imagedescriptor.ImageDescriptorViewModelImpl
import com.belriria.student.model.learning.exercise.WhatIsOnThePictureExercise
import crash.CrashReporter
import exercise.ExerciseRepository
import imagedescriptor.ImageDescriptorViewModel
import user.UserRepository

/** The picture finder checks its picture's answers as what-is-on-the-picture does. */
typealias PictureFinderViewModel = ImageDescriptorViewModel<WhatIsOnThePictureExercise>

/** Builds the picture finder's view model from (crash reporter, user repository, exercise repository, audio player). */
class PictureFinderViewModelImplFactory(vararg providers: javax.inject.Provider<*>) : app.inject.InstanceProvider<PictureFinderViewModel> {
    private val p = providers

    // A fourth provider is not read; each get creates a new view model with its own answer check.
    override fun get() = ImageDescriptorViewModelImpl(
        p[0].get() as CrashReporter, p[1].get() as UserRepository, p[2].get() as ExerciseRepository, ::WhatIsOnThePictureExercise,
    )
}

/** The picture finder's image loader; the screen loads its picture through Glide. */
class PictureFinderImageLoader
