/*
 * Gives the MemoryExerciseFragment the lesson's LessonSharedViewModel from its host activity's
 * ViewModelStore, typed as LessonViewModel. get() takes the current fragment from its provider and
 * calls the companion creator, which wraps the LessonSharedViewModel provider in an
 * ActivityProviderViewModelFactory that ViewModelProvider calls only when the activity holds no
 * instance yet.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import javax.inject.Provider

class MemoryExerciseActivityViewModelFactory : DaggerFactory {

    private lateinit var module: InjectionModuleB

    private lateinit var fragmentProvider: Provider<MemoryExerciseFragment>

    private lateinit var providerProvider: Provider<LessonSharedViewModel>

    constructor(module: InjectionModuleB, fragmentProvider: Provider<MemoryExerciseFragment>, providerProvider: Provider<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): LessonViewModel {
        return createMemoryExerciseActivityViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        fun createMemoryExerciseActivityViewModel(
            module: InjectionModuleB,
            fragment: MemoryExerciseFragment,
            provider: Provider<LessonSharedViewModel>
        ): LessonViewModel {
            // Scoping to the activity means this fragment and the activity's other fragments share
            // one instance that outlives the fragment; requireActivity throws
            // IllegalStateException before attachment.
            val activity = fragment.requireActivity()
            val factory = ActivityProviderViewModelFactory(provider)
            val viewModel = ViewModelProvider(activity, factory).get(LessonSharedViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
