package onboardingflow

typealias StudyPlanSharedViewModel = com.belriria.student.feature.onboarding.OnboardingViewModel
