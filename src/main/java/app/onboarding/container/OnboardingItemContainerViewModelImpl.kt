package app.onboarding.container

import com.belriria.student.feature.onboarding.OnboardingViewModel
import crash.CrashReporter
import user.UserRepository

/** The onboarding flow as seen from its item container (the activity's OnboardingViewModel when there is one). */
class OnboardingItemContainerViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    OnboardingViewModel(crashlytics, userRepository)
