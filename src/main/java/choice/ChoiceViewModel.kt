/*
 * Declares what the choice dialog's view model offers: its mode, one-shot actions, analytics and
 * error events, and the loading state of its buttons. It also declares the handlers for the
 * dialog's clicks, resume and cancel.
 */
package choice

import base.AnalyticsEvent
import channel.ActionChannel
import com.belriria.student.feature.choice_dialog.ChoiceAction
import com.belriria.student.feature.choice_dialog.ChoiceType
import kotlinx.coroutines.flow.StateFlow

interface ChoiceViewModel : base.ViewModel {
    val mode: StateFlow<ChoiceType?>
    fun setMode(argument: ChoiceType)
    val actions: ActionChannel<ChoiceAction>
    val loadingState: StateFlow<LoadingState>
    val baseEvents: ActionChannel<AnalyticsEvent>
    val errors: ActionChannel<base.BaseViewModel.Error>
    fun onPrimaryButtonClicked()
    fun onSecondaryButtonClicked()
    fun onUrlClicked(url: String)
    fun onResume()
    fun onCancel()
}
