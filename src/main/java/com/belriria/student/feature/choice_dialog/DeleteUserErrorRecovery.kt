package com.belriria.student.feature.choice_dialog

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DeleteUserErrorRecovery(private val viewModel: ChoiceViewModelImpl) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) {
        // Retries the deletion in a new coroutine of the view model's scope
        viewModel.viewModelScope.launch { DeleteUserAction(viewModel).invoke() }
    }
}
