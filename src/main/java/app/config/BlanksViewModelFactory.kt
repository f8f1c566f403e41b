/*
 * Supplies a BlanksFragment with the LessonViewModel it works against. get() resolves the fragment
 * and hands it, with the LessonSharedViewModel provider, to createViewModel. createViewModel looks
 * the model up in the ViewModelStore of the fragment's hosting activity. Because that store
 * belongs to the activity, every fragment in it that asks under the LessonSharedViewModel key
 * receives the same instance.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.lesson.LessonSharedViewModel
import app.lesson.LessonViewModel
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BlanksViewModelFactory: Factory<Any> {
    private lateinit var module: BlanksModule
    private lateinit var fragmentProvider: Provider<BlanksFragment>
    private lateinit var providerProvider: Provider<LessonSharedViewModel>

    constructor(module: BlanksModule, fragmentProvider: Provider<BlanksFragment>, providerProvider: Provider<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return BlanksViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
            module: BlanksModule,
            fragment: BlanksFragment,
            provider: Provider<LessonSharedViewModel>,
        ): LessonViewModel {
            // requireActivity() throws IllegalStateException while the fragment is detached. The
            // wrapper around provider is used only when the activity's store holds no
            // LessonSharedViewModel yet.
            return ActivityLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment.requireActivity(), it) }
                .get(LessonSharedViewModel::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
