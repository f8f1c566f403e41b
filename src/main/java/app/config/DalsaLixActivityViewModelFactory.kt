package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import lesson.LessonSharedViewModel
import lesson.LessonViewModel
import javax.inject.Provider as LazyProvider

class DalsaLixActivityViewModelFactory : DaggerFactory {

    private lateinit var module: InjectionModuleA

    private lateinit var fragmentProvider: LazyProvider<DalsaLixFragment>

    private lateinit var providerProvider: LazyProvider<LessonSharedViewModel>

    constructor(module: InjectionModuleA, fragmentProvider: LazyProvider<DalsaLixFragment>, providerProvider: LazyProvider<LessonSharedViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): LessonViewModel {
        return createDalsaLixActivityViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * The ViewModel is activity-scoped, so this shares one LessonSharedViewModel with other
         * fragments of the same activity.
         */
        @JvmStatic
        fun createDalsaLixActivityViewModel(
            module: InjectionModuleA,
            fragment: DalsaLixFragment,
            provider: LazyProvider<LessonSharedViewModel>
        ): LessonViewModel {
            // requireActivity throws IllegalStateException while the fragment is detached.
            val activity = fragment.requireActivity()
            val factory = ActivityProviderViewModelFactory(provider)
            val viewModel = ViewModelProvider(activity, factory).get(LessonSharedViewModel::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
