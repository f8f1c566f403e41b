/*
 * An onStart hook for user deletion that puts the primary button into its loading state before the
 * upstream flow is collected.
 */
package com.belriria.student.feature.choice_dialog

import kotlinx.coroutines.flow.FlowCollector
import loading.LoadingState

internal class DeleteUserStartLoading(private val viewModel: ChoiceViewModelImpl) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        viewModel.mutableLoadingState.value = LoadingState.PRIMARY_BUTTON_LOADING
    }
}
