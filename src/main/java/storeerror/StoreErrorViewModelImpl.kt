/*
 * Store error view model with no state of its own.
 */
package storeerror

import androidx.lifecycle.ViewModel

class StoreErrorViewModelImpl : ViewModel(), StoreErrorViewModel
