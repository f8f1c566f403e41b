/*
 * A class with no members or behaviour of its own.
 */
package app.onboarding.manager

class OnboardingManager
