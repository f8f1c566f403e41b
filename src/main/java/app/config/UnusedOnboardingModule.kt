/*
 * Declares an empty class with no body, state or behaviour.
 */
package app.config

class UnusedOnboardingModule
