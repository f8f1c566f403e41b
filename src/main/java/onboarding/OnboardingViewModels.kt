package onboarding

// The onboarding activity's view model, under the names its screens use.
typealias OnboardingViewModel = com.belriria.student.feature.onboarding.OnboardingViewModel
typealias OnboardingViewModelImpl = com.belriria.student.feature.onboarding.OnboardingViewModel
typealias StoryIntroSharedViewModel = com.belriria.student.feature.onboarding.OnboardingViewModel
