/*
 * Provides the MemoryExerciseFragment's own ViewModel, exposed as the MemoryExerciseViewModel
 * interface but stored under the MemoryExerciseViewModelImpl key in that fragment's
 * ViewModelStore. get() reads the fragment provider on each call and hands the impl provider to
 * the companion creator, whose ProviderViewModelFactory is used only if no instance is stored yet.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.memory.MemoryExerciseFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import memoryexercise.MemoryExerciseViewModel
import memoryexercise.MemoryExerciseViewModelImpl
import javax.inject.Provider

class MemoryExerciseHostViewModelFactory : DaggerFactory {

    private lateinit var module: InjectionModuleB

    private lateinit var fragmentProvider: Provider<MemoryExerciseFragment>

    private lateinit var providerProvider: Provider<MemoryExerciseViewModelImpl>

    constructor(module: InjectionModuleB, fragmentProvider: Provider<MemoryExerciseFragment>, providerProvider: Provider<MemoryExerciseViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): MemoryExerciseViewModel {
        return createMemoryExerciseViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        fun createMemoryExerciseViewModel(
            module: InjectionModuleB,
            fragment: MemoryExerciseFragment,
            provider: Provider<MemoryExerciseViewModelImpl>
        ): MemoryExerciseViewModel {
            val factory = ProviderViewModelFactory(provider)
            // A recreated fragment that keeps its ViewModelStore, as across a configuration
            // change, gets the same instance back rather than a new one.
            val viewModel = ViewModelProvider(fragment, factory).get(MemoryExerciseViewModelImpl::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
