/*
 * Declares an empty module class with no fields or methods.
 */
package app.config

class OnboardingItemContainerModule {

}
