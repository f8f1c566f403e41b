/*
 * An onCompletion hook for user deletion that clears the loading state whether the flow ended
 * normally, failed or was cancelled; the cause is ignored.
 */
package com.belriria.student.feature.choice_dialog

import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingState

internal class DeleteUserStopLoading(private val viewModel: ChoiceViewModelImpl) : suspend (FlowCollector<Unit>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        viewModel.mutableLoadingState.value = LoadingState.NOT_LOADING
    }
}
