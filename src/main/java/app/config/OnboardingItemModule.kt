/*
 * Declares OnboardingItemModule, an empty class the item factory takes.
 */
package app.config

class OnboardingItemModule
