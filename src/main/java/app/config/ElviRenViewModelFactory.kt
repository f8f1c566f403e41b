/*
 * Hands an ElviRenFragment the lesson-level LessonViewModel. get() resolves the fragment and
 * passes it on to createViewModel. createViewModel looks up LessonSharedViewModel in the
 * ViewModelStore of the fragment's activity. The instance therefore outlives the fragment and is
 * replaced only when that activity's store is cleared.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.lesson.LessonSharedViewModel
import app.lesson.LessonViewModel
import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ElviRenViewModelFactory: Factory<Any> {
    private lateinit var module: ElviRenModule
    private lateinit var fragmentProvider: Provider<ElviRenFragment>
    private lateinit var providerProvider: Provider<LessonSharedViewModel>

    constructor(module: ElviRenModule, fragmentProvider: Provider<ElviRenFragment>, providerProvider: Provider<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return ElviRenViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Returns the lesson-wide LessonSharedViewModel, shared through the activity with the
         * blanks and flash card exercises. Per-screen state comes from
         * ElviRenViewModelProvider.
         */
        @JvmStatic
        fun createViewModel(
            module: ElviRenModule,
            fragment: ElviRenFragment,
            provider: Provider<LessonSharedViewModel>,
        ): LessonViewModel {
            // requireActivity() throws IllegalStateException if the fragment is not attached. The
            // wrapper around provider is used only when the store holds no LessonSharedViewModel
            // yet, so whichever factory using this key runs first in an activity creates the
            // instance the rest receive.
            return ActivityLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment.requireActivity(), it) }
                .get(LessonSharedViewModel::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
