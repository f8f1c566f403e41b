/*
 * Builds the container's onboarding view model from two separate providers, read on every get and
 * cast to crash reporter and user repository.
 */
package app.onboarding.container

import app.inject.InstanceProvider
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

class OnboardingItemContainerViewModelFactory(private val crashlytics: Provider<*>, private val userRepository: Provider<*>) :
    InstanceProvider<OnboardingItemContainerViewModelImpl> {
    override fun get() = OnboardingItemContainerViewModelImpl(crashlytics.get() as CrashReporter, userRepository.get() as UserRepository)
}
