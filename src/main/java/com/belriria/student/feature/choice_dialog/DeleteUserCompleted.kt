/*
 * Asks the dialog to close once user deletion emits, sending without suspending.
 */
package com.belriria.student.feature.choice_dialog

internal class DeleteUserCompleted(private val viewModel: ChoiceViewModelImpl) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        viewModel.actions.trySend(ChoiceAction.DismissAction)
    }
}
