package app.config

import androidx.lifecycle.ViewModelProvider
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import memoryexercise.MemoryExerciseViewModel
import memoryexercise.MemoryExerciseViewModelImpl
import javax.inject.Provider

/** No members; the memory exercise's injector hands it to its factories. */
class MemoryImageModule

typealias InjectionModuleB = MemoryImageModule

/** The memory screen's audio player view model, fragment-scoped. */
class MemoryAudioPlayerViewModelProvider(
    private val module: MemoryImageModule,
    private val fragmentProvider: Provider<MemoryExerciseFragment>,
    private val factory: AudioPlayerViewModelFactory,
) : app.inject.InstanceProvider<AudioPlayerViewModel> {
    override fun get(): AudioPlayerViewModel =
        ViewModelProvider(fragmentProvider.get(), ProviderViewModelFactory(factory)).get(AudioPlayerViewModelImpl::class.java)
}

object MemoryExerciseViewModelProvider {
    fun provide(module: MemoryImageModule, fragment: MemoryExerciseFragment, provider: Provider<MemoryExerciseViewModelImpl>): MemoryExerciseViewModel =
        MemoryExerciseHostViewModelFactory.createMemoryExerciseViewModel(module, fragment, provider)
}

object MemoryLessonSharedViewModelProvider {
    fun provide(module: MemoryImageModule, fragment: MemoryExerciseFragment, provider: Provider<LessonSharedViewModel>): LessonViewModel =
        MemoryExerciseActivityViewModelFactory.createMemoryExerciseActivityViewModel(module, fragment, provider)
}
