/*
 * Builds the onboarding view model from the first two providers and, when there is one, the third.
 * A missing third provider, or one not giving an authenticator, yields null rather than failing.
 */
package app.onboarding

import app.inject.InstanceProvider
import auth.login.Authenticator
import com.belriria.student.feature.onboarding.OnboardingViewModel
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** Builds the onboarding view model; the first two providers give what every view model starts with, the third the authenticator. */
class OnboardingViewModelFactory(private vararg val providers: Provider<*>) : InstanceProvider<OnboardingViewModel> {
    override fun get(): OnboardingViewModel =
        OnboardingViewModel(providers[0].get() as CrashReporter, providers[1].get() as UserRepository,
            providers.getOrNull(2)?.get() as? Authenticator)
}
