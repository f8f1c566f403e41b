package app.imageexercise

import app.imagedescriptor.ImageDescriptorViewModelImpl
import com.belriria.student.model.learning.exercise.TrueOrFalsePictureExercise
import crash.CrashReporter
import exercise.ExerciseRepository
import user.UserRepository

typealias ImageDescriptorViewModel<T> = imagedescriptor.ImageDescriptorViewModel<T>

/** Builds the true-or-false picture's view model from (crash reporter, user repository, exercise repository, ...). */
class ImageDescriptorViewModelImplFactory(vararg providers: javax.inject.Provider<*>) :
    app.inject.InstanceProvider<ImageDescriptorViewModel<TrueOrFalsePictureExercise>> {
    private val p = providers

    override fun get() = ImageDescriptorViewModelImpl(
        p[0].get() as CrashReporter, p[1].get() as UserRepository, p[2].get() as ExerciseRepository, ::TrueOrFalsePictureExercise,
    )
}
