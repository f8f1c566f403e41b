/*
 * Supplies the memory exercise's view models. The audio provider passes the current fragment, the
 * injected factory and AudioPlayerViewModelImpl to fragmentViewModel, while the exercise and
 * lesson lookups hand all their arguments to two other factories unchanged.
 */
package app.config

import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.inject.InstanceProvider
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import javax.inject.Provider

/** The exercise's audio view model, in the fragment's own store. */
class MemoryAudioPlayerViewModelProvider(
    private val module: MemoryImageModule,
    private val fragmentProvider: Provider<MemoryExerciseFragment>,
    private val provider: AudioPlayerViewModelFactory,
) : InstanceProvider<AudioPlayerViewModel> {
    /**
     * Reads the fragment provider on every get, so each call uses the fragment it supplies then.
     */
    override fun get(): AudioPlayerViewModel = fragmentViewModel(fragmentProvider.get(), provider, AudioPlayerViewModelImpl::class.java)
}

object MemoryExerciseViewModelProvider {
    fun provide(module: MemoryImageModule, fragment: MemoryExerciseFragment, provider: Provider<memoryexercise.MemoryExerciseViewModelImpl>) =
        MemoryExerciseHostViewModelFactory.createMemoryExerciseViewModel(module, fragment, provider)
}

object MemoryLessonSharedViewModelProvider {
    /**
     * Forwards to the activity-level factory, so the scope of the result is that factory's choice.
     */
    fun provide(module: MemoryImageModule, fragment: MemoryExerciseFragment, provider: Provider<lesson.LessonSharedViewModel>) =
        MemoryExerciseActivityViewModelFactory.createMemoryExerciseActivityViewModel(module, fragment, provider)
}
