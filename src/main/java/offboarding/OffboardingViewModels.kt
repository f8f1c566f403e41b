package offboarding

import androidx.lifecycle.ViewModelProvider
import app.config.ProviderViewModelFactory
import crash.CrashReporter
import user.UserRepository

/** The offboarding view model of a fragment (the implementation is internal to this package). */
object OffboardingViewModels {
    @JvmStatic
    fun of(fragment: OffboardingFragment, crashlytics: CrashReporter, userRepository: UserRepository): OffboardingViewModel =
        ViewModelProvider(fragment, ProviderViewModelFactory { OffboardingViewModelImpl(crashlytics, userRepository) })
            .get(OffboardingViewModelImpl::class.java)
}
