/*
 * An alias, so WelcomeViewModelBase and WelcomeViewModel name one type.
 */
package welcome

typealias WelcomeViewModelBase = WelcomeViewModel
