/*
 * Supplies the lesson view model to a MatchThePairsFragment from the hosting activity's scope, not
 * the fragment's. get resolves the fragment and delegates to the static provide method, which
 * returns a LessonSharedViewModel as its LessonViewModel supertype.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Preconditions
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import com.belriria.student.feature.dashboard.learning.exercise.match_the_pairs.MatchThePairsFragment
import di.DaggerFactory
import javax.inject.Provider

class MatchThePairsExerciseViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<MatchThePairsFragment>
    private lateinit var module: MatchThePairsModule
    private lateinit var providerProvider: Provider<LessonSharedViewModel>

    constructor(fragmentProvider: Provider<MatchThePairsFragment>, module: MatchThePairsModule, providerProvider: Provider<LessonSharedViewModel>) {
        this.fragmentProvider = fragmentProvider
        this.module = module
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideMatchThePairsExerciseViewModel(
            module,
            fragmentProvider.get(),
            providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideMatchThePairsExerciseViewModel(
            module: MatchThePairsModule,
            fragment: MatchThePairsFragment,
            provider: Provider<LessonSharedViewModel>
        ): LessonViewModel {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            // Because the store belongs to the activity, every lookup of LessonSharedViewModel
            // from that activity, including from other fragments, returns the same instance.
            // ActivityViewModelFactory is used only when the activity's store has none.
            val vm = ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(
                LessonSharedViewModel::class.java
            )
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
