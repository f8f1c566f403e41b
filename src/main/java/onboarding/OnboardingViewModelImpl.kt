package onboarding

typealias OnboardingViewModel = com.belriria.student.feature.onboarding.OnboardingViewModel
typealias OnboardingViewModelImpl = com.belriria.student.feature.onboarding.OnboardingViewModel
