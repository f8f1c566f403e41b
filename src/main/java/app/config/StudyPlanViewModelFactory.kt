/*
 * Builds the StudyPlanViewModel for a StudyPlanFragment. get() resolves the fragment and calls
 * createViewModel with it and the StudyPlanViewModelImpl provider. createViewModel asks the
 * fragment's ViewModelStore for the StudyPlanViewModelImpl key and returns the stored instance,
 * creating one through the wrapped provider only when the store has none. It then widens the
 * result to the StudyPlanViewModel interface.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.studyplan.StudyPlanViewModel
import app.studyplan.StudyPlanViewModelImpl
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StudyPlanViewModelFactory: Factory<Any> {
    private lateinit var module: StudyPlanModule
    private lateinit var fragmentProvider: Provider<StudyPlanFragment>
    private lateinit var providerProvider: Provider<StudyPlanViewModelImpl>

    constructor(module: StudyPlanModule, fragmentProvider: Provider<StudyPlanFragment>, providerProvider: Provider<StudyPlanViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return StudyPlanViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Fragment-scoped StudyPlanViewModelImpl, separate from the activity-wide
         * OnboardingViewModel that StudyPlanSharedViewModelFactory gives the same fragment.
         */
        @JvmStatic
        fun createViewModel(
            module: StudyPlanModule,
            fragment: StudyPlanFragment,
            provider: Provider<StudyPlanViewModelImpl>,
        ): StudyPlanViewModel {
            // checkNotNullFromProvides throws NullPointerException if the lookup yields null, so
            // no caller receives null from here.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(StudyPlanViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
