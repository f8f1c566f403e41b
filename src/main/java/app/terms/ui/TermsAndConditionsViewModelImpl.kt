/*
 * Backs the terms screen with local flows only. The host sets the terms type. Tapping accept
 * toggles a flag that both the accepted flow and the button-enabled flow show, and Continue sends
 * an event only while that flag is set. The link sends the terms page to a web view. The loading,
 * error, progress and success flows always read false.
 */
package app.terms.ui

import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsType
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import user.UserRepository

/** Accepting the terms enables Continue; the terms are accepted on this device, no call is made. */
class TermsAndConditionsViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), TermsAndConditionsContract {

    override val actionChannel = actionChannel<TermsAction>()
    /**
     * One read-only flow that stays false, shared by the four status observers.
     */
    private val idle = MutableStateFlow(false).asStateFlow()
    private val accepted = MutableStateFlow(false)
    private val type = MutableStateFlow(TermsAndConditionsType.ACCOUNT)

    override fun observeLoading(): StateFlow<Boolean> = idle
    override fun observeError(): StateFlow<Boolean> = idle
    override fun observeProgress(): StateFlow<Boolean> = idle
    override fun observeSuccess(): StateFlow<Boolean> = idle
    override fun observeTermsAccepted(): StateFlow<Boolean> = accepted
    override fun observeButtonEnabled(): StateFlow<Boolean> = accepted
    override fun observeTermsType(): StateFlow<TermsAndConditionsType> = type

    override fun setTermsType(type: TermsAndConditionsType) {
        this.type.value = type
    }

    override fun onAccept() {
        // Toggles rather than sets, so a second tap un-accepts the terms and disables Continue
        // again.
        accepted.value = !accepted.value
    }

    override fun onContinue() {
        if (accepted.value) actionChannel.send(TermsAction.Continue)
    }

    override fun onLinkClicked() = actionChannel.send(TermsAction.NavigateToWebView(TERMS_URL))

    override fun onRetry() = Unit
    override fun onNavigateUp() = Unit
    override fun onBackPressed() = Unit
    override fun onDismiss() = Unit
    override fun onClose() = Unit

    companion object {
        const val TERMS_URL = "https://www.belriria.com/terms"
    }
}
