/*
 * Declares what the terms screen's view model exposes: StateFlows for loading, error, progress,
 * success, acceptance, button and terms-type state, handlers for user events, and TermsAction
 * emission through ActionEmitter.
 */
package app.terms.ui

import actions.ActionEmitter
import base.ViewModel as ViewModelContract
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsType
import kotlinx.coroutines.flow.StateFlow

interface TermsAndConditionsContract : ViewModelContract, ActionEmitter<TermsAction> {
    fun observeLoading(): StateFlow<Boolean>
    fun observeError(): StateFlow<Boolean>
    fun observeProgress(): StateFlow<Boolean>
    fun observeSuccess(): StateFlow<Boolean>
    fun observeTermsAccepted(): StateFlow<Boolean>
    fun observeButtonEnabled(): StateFlow<Boolean>
    /**
     * StateFlow always holds a value, so a new collector receives the current type immediately.
     */
    fun observeTermsType(): StateFlow<TermsAndConditionsType>
    fun setTermsType(type: TermsAndConditionsType)
    fun onAccept()
    fun onRetry()
    fun onLinkClicked()
    fun onNavigateUp()
    fun onBackPressed()
    fun onDismiss()
    fun onContinue()
    fun onClose()
}
