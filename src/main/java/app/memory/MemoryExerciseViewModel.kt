package app.memory

import androidx.lifecycle.ViewModel

/** The memory exercise's view model (wiring only: the screen has no code of its own). */
open class MemoryExerciseViewModelImpl : ViewModel()

/** Builds [MemoryExerciseViewModelImpl]; its providers (crash reporter, user, exercise, progress, audio, learning) are not needed. */
class MemoryExerciseViewModelImplFactory(vararg providers: javax.inject.Provider<*>) : app.inject.InstanceProvider<MemoryExerciseViewModelImpl> {
    override fun get() = MemoryExerciseViewModelImpl()
}

/** Made for each memory screen by its injector; the screen keeps it. */
class MemoryExerciseHelper
