package app.navigation

/** Moves between the onboarding screens. */
open class OnboardingNavigator
