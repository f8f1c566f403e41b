/*
 * Memberless class passed first to UiModeSwitcherScreenViewModelFactory.createViewModel.
 */
package app.config

class UiModeSwitcherModule
