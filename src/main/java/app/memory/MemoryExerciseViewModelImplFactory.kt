/*
 * Aliases the memory exercise view model into this package and builds a new one per get, ignoring
 * providers.
 */
package app.memory

import app.inject.InstanceProvider
import javax.inject.Provider

typealias MemoryExerciseViewModelImpl = memoryexercise.MemoryExerciseViewModelImpl

@Suppress("UNUSED_PARAMETER")
class MemoryExerciseViewModelImplFactory(vararg providers: Provider<*>) : InstanceProvider<MemoryExerciseViewModelImpl> {
    override fun get() = MemoryExerciseViewModelImpl()
}
