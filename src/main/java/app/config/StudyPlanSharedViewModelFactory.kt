/*
 * Builds the study plan screen's onboarding view model from the activity-wide ViewModelStore. An
 * instance holds a module and two providers. Each get() resolves the current fragment and hands
 * off to the companion's createViewModel, which keys the activity store by OnboardingViewModel and
 * calls the provider only when the store lacks one. The result then passes Dagger's
 * checkNotNullFromProvides, which throws a NullPointerException rather than returning null.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.onboarding.OnboardingSharedViewModel
import com.belriria.student.feature.onboarding.OnboardingViewModel
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class StudyPlanSharedViewModelFactory: Factory<Any> {
    /**
     * These lateinit fields are assigned by the only constructor, so reading them in get() never
     * hits an uninitialized property.
     */
    private lateinit var module: StudyPlanModule
    private lateinit var fragmentProvider: Provider<StudyPlanFragment>
    private lateinit var providerProvider: Provider<OnboardingViewModel>

    constructor(module: StudyPlanModule, fragmentProvider: Provider<StudyPlanFragment>, providerProvider: Provider<OnboardingViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return StudyPlanSharedViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Gives StudyPlanFragment the activity-wide OnboardingViewModel, so state set here is seen
         * by other screens in the same activity that fetch this class.
         */
        @JvmStatic
        fun createViewModel(
            module: StudyPlanModule,
            fragment: StudyPlanFragment,
            provider: Provider<OnboardingViewModel>,
        ): OnboardingSharedViewModel {
            // requireActivity() throws IllegalStateException before the fragment is attached.
            return ActivityLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment.requireActivity(), it) }
                .get(OnboardingViewModel::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
