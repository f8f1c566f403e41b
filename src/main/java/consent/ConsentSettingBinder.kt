/*
 * Sets the consent settings view model on a consent row's data binding.
 */
package consent

import bindings.ConsentSettingItemBinding
import consentmode.ConsentModeSettingsViewModel

object ConsentSettingBinder {
    fun bind(binding: ConsentSettingItemBinding, viewModel: ConsentModeSettingsViewModel) = binding.setViewModel(viewModel)
}
