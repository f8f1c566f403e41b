package app.config

import androidx.lifecycle.ViewModelProvider
import app.lesson.LessonSharedViewModel
import app.lesson.LessonViewModel
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Preconditions

class BlanksViewModelFactory: hb.b_2<Any> {
    private lateinit var module: BlanksModule
    private lateinit var fragmentProvider: mb.a_2<BlanksFragment>
    private lateinit var providerProvider: mb.a_2<LessonSharedViewModel>

    constructor(module: BlanksModule, fragmentProvider: mb.a_2<BlanksFragment>, providerProvider: mb.a_2<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return BlanksViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Returns the activity's shared LessonSharedViewModel, the same instance the other lesson
         * exercise factories obtain, typed as LessonViewModel.
         */
        @JvmStatic
        fun createViewModel(
            module: BlanksModule,
            fragment: BlanksFragment,
            provider: mb.a_2<LessonSharedViewModel>,
        ): LessonViewModel {
            // requireActivity() throws IllegalStateException if the fragment is not attached to an
            // activity.
            return ActivityLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment.requireActivity(), it) }
                .get(LessonSharedViewModel::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
