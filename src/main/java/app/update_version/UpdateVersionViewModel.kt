/*
 * Defines the update version view model: setContent stores the text that the StateFlows expose,
 * and a primary button click leads to an UpdateVersionAction.
 */
package app.update_version

import base.ViewModel
import events.ActionProvider
import kotlinx.coroutines.flow.StateFlow

interface UpdateVersionViewModel : ViewModel, ActionProvider<UpdateVersionAction> {
    fun setContent(message: String, primaryButtonLabel: String)
    fun onPrimaryButtonClicked()

    val message: StateFlow<String>
    val primaryButtonLabel: StateFlow<String>
}
