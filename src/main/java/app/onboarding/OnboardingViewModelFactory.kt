package app.onboarding

import app.inject.InstanceProvider
import com.belriria.student.feature.onboarding.OnboardingViewModel
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the onboarding view model; the first two providers give what every view model starts with. */
class OnboardingViewModelFactory(private vararg val providers: Provider<*>) : InstanceProvider<OnboardingViewModel> {
    override fun get(): OnboardingViewModel =
        OnboardingViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
