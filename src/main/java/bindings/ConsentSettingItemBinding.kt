/*
 * Declares the view model setter that a generated consent-row binding implements. Its parent is
 * given no binding component.
 */
package bindings

import android.view.View
import androidx.databinding.ViewDataBinding
import consentmode.ConsentModeSettingsViewModel

/** A consent row's binding, given the consent view model. */
abstract class ConsentSettingItemBinding(view: View) : ViewDataBinding(null, view, 0) {
    abstract fun setViewModel(viewModel: ConsentModeSettingsViewModel?)
}
