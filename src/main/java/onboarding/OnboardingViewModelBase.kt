package onboarding

typealias OnboardingViewModelBase = com.belriria.student.feature.onboarding.OnboardingViewModel
