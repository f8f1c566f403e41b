/*
 * A view model with no state or behaviour of its own.
 */
package app.presentation.factory

import androidx.lifecycle.ViewModel

class PronunciationViewModelImpl : ViewModel()
