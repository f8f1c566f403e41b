/*
 * A view model with no state or behaviour of its own.
 */
package blanks

import androidx.lifecycle.ViewModel

class BlanksViewModelImpl : ViewModel()
