/*
 * Passes delete-user errors to the view model's error context, tagged "deleteUser", with a
 * recovery that relaunches the deletion.
 */
package com.belriria.student.feature.choice_dialog

import base.BaseViewModel

internal class DeleteUserErrorHandler(private val viewModel: ChoiceViewModelImpl) : (BaseViewModel.ErrorContext) -> Unit {
    override fun invoke(context: BaseViewModel.ErrorContext) {
        context.onError(
            identifier = "deleteUser",
            errorRecovery = DeleteUserErrorRecovery(viewModel)
        )
    }
}
