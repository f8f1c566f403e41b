/*
 * Collects the view model's actions and, whenever NavigateToPlayStorePage arrives, opens the Play
 * Store page through the hosting activity. The function suspends for as long as the flow keeps
 * collecting.
 */
package app.update_version

import com.belriria.student.feature.full_screen_blocker.update_version.UpdateVersionFragment
import extensions.goToPlayStorePage
import kotlinx.coroutines.flow.collectLatest

suspend fun UpdateVersionFragment.subscribeToActions() {
    viewModel.actions.collectLatest { action ->
        when (action) {
            UpdateVersionAction.NavigateToPlayStorePage -> {
                requireActivity().goToPlayStorePage()
            }
        }
    }
}
