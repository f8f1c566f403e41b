/*
 * Logs out through the view model's user service, showing button loading while the flow runs and
 * sending a dismiss action on each emission.
 */
package com.belriria.student.feature.choice_dialog

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class LogoutAction(private val viewModel: ChoiceViewModelImpl) {
    suspend operator fun invoke() {
        // Loading is reset after error handling, on completion, failure or cancellation.
        viewModel.userService
            .logout()
            .onStart(LogoutStartLoading(viewModel))
            .let { viewModel.processErrors(it, LogoutErrorHandler(viewModel)) }
            .onCompletion(LogoutStopLoading(viewModel))
            .collectLatest(LogoutCompleted(viewModel))
    }
}
