package app.config

import androidx.lifecycle.ViewModelProvider
import app.studyplan.StudyPlanViewModel
import app.studyplan.StudyPlanViewModelImpl
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment
import dagger.internal.Preconditions

class StudyPlanViewModelFactory: hb.b_2<Any> {
    private lateinit var module: StudyPlanModule
    private lateinit var fragmentProvider: mb.a_2<StudyPlanFragment>
    private lateinit var providerProvider: mb.a_2<StudyPlanViewModelImpl>

    constructor(module: StudyPlanModule, fragmentProvider: mb.a_2<StudyPlanFragment>, providerProvider: mb.a_2<StudyPlanViewModelImpl>) {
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
         * OnboardingViewModel that OnboardingViewModelFactory2 gives the same fragment.
         */
        @JvmStatic
        fun createViewModel(
            module: StudyPlanModule,
            fragment: StudyPlanFragment,
            provider: mb.a_2<StudyPlanViewModelImpl>,
        ): StudyPlanViewModel {
            // Survives configuration changes, and lookups must use the Impl class key to reach it.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(StudyPlanViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
