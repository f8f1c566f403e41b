/*
 * Memberless class passed first to ProWelcomeViewModelModule.createViewModel.
 */
package app.config

class ProWelcomeModule
