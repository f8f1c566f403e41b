package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import javax.inject.Provider as LazyProvider

class MemoryExerciseActivityViewModelFactory : DaggerFactory {

    private lateinit var module: InjectionModuleB

    private lateinit var fragmentProvider: LazyProvider<MemoryExerciseFragment>

    private lateinit var providerProvider: LazyProvider<LessonSharedViewModel>

    constructor(module: InjectionModuleB, fragmentProvider: LazyProvider<MemoryExerciseFragment>, providerProvider: LazyProvider<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): LessonViewModel {
        return createMemoryExerciseActivityViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * The ViewModel is scoped to the host activity, so every fragment there shares one
         * LessonSharedViewModel.
         */
        fun createMemoryExerciseActivityViewModel(
            module: InjectionModuleB,
            fragment: MemoryExerciseFragment,
            provider: LazyProvider<LessonSharedViewModel>
        ): LessonViewModel {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // call this only while it is attached.
            val activity = fragment.requireActivity()
            val factory = ActivityProviderViewModelFactory(provider)
            val viewModel = ViewModelProvider(activity, factory).get(LessonSharedViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
