/*
 * Memberless class passed first to UpdateVersionScreenViewModelFactory.createViewModel.
 */
package app.config

class UpdateVersionModule
