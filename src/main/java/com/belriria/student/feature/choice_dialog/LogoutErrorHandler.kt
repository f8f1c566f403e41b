/*
 * Passes logout errors to the view model's error context, tagged "logout", with a recovery that
 * relaunches the logout.
 */
package com.belriria.student.feature.choice_dialog

import base.BaseViewModel

internal class LogoutErrorHandler(private val viewModel: ChoiceViewModelImpl) : (BaseViewModel.ErrorContext) -> Unit {
    override fun invoke(context: BaseViewModel.ErrorContext) {
        context.onError(
            identifier = "logout",
            errorRecovery = LogoutErrorRecovery(viewModel)
        )
    }
}
