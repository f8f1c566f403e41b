/*
 * Supplies the onboarding view model for an OnboardingActivity. get resolves the activity and
 * delegates to the static provide method, which returns an activity-scoped OnboardingViewModel as
 * its OnboardingViewModelBase supertype.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import dagger.internal.Preconditions
import onboarding.OnboardingViewModelBase
import com.belriria.student.feature.onboarding.OnboardingActivity
import com.belriria.student.feature.onboarding.OnboardingViewModel
import di.DaggerFactory
import javax.inject.Provider

class OnboardingViewModelFactory : DaggerFactory {
    private lateinit var activityProvider: Provider<OnboardingActivity>
    private lateinit var providerProvider: Provider<OnboardingViewModel>

    constructor(activityProvider: Provider<OnboardingActivity>, providerProvider: Provider<OnboardingViewModel>) {
        this.activityProvider = activityProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideOnboardingViewModel(
            activityProvider.get(), providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideOnboardingViewModel(
            activity: OnboardingActivity,
            provider: Provider<OnboardingViewModel>
        ): OnboardingViewModelBase {
            // The activity's store keys the instance by OnboardingViewModel, so every lookup from
            // this activity returns the same object. ActivityViewModelFactory, holding the
            // provider, creates it only on the first lookup.
            val vm = ViewModelProvider(activity, ActivityViewModelFactory(provider))
                .get(OnboardingViewModel::class.java)
            // Throws NullPointerException if the lookup returned null.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
