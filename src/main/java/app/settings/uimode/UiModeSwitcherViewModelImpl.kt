/*
 * A view model with no state or behaviour of its own.
 */
package app.settings.uimode

import androidx.lifecycle.ViewModel

class UiModeSwitcherViewModelImpl : ViewModel()
