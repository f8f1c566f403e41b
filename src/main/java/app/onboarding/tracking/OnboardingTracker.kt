package app.onboarding.tracking

/** Reports the onboarding steps. */
open class OnboardingTracker
