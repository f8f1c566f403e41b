/*
 * Hands the DalsaLixFragment the lesson's LessonSharedViewModel from its host activity's
 * ViewModelStore, typed as LessonViewModel. get() takes the current fragment from its provider and
 * calls the companion creator, which wraps the LessonSharedViewModel provider in an
 * ActivityProviderViewModelFactory that ViewModelProvider calls only when the activity holds no
 * instance yet.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import javax.inject.Provider

class DalsaLixActivityViewModelFactory : DaggerFactory {

    private lateinit var module: InjectionModuleA

    private lateinit var fragmentProvider: Provider<DalsaLixFragment>

    private lateinit var providerProvider: Provider<LessonSharedViewModel>

    constructor(module: InjectionModuleA, fragmentProvider: Provider<DalsaLixFragment>, providerProvider: Provider<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): LessonViewModel {
        return createDalsaLixActivityViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createDalsaLixActivityViewModel(
            module: InjectionModuleA,
            fragment: DalsaLixFragment,
            provider: Provider<LessonSharedViewModel>
        ): LessonViewModel {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // get() must run after attachment; every fragment of the same activity then receives
            // the same instance.
            val activity = fragment.requireActivity()
            val factory = ActivityProviderViewModelFactory(provider)
            val viewModel = ViewModelProvider(activity, factory).get(LessonSharedViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
