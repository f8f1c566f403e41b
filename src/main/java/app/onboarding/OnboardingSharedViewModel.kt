/*
 * Names the onboarding view model locally as the shared one.
 */
package app.onboarding

typealias OnboardingSharedViewModel = com.belriria.student.feature.onboarding.OnboardingViewModel
