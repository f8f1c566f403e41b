/*
 * View model for a two-button choice dialog whose behaviour depends on the ChoiceType set through
 * setMode. Each button click reads the current mode and loading state, then sends a ChoiceAction
 * to the screen through the actions channel, runs a logout or delete-user action object, or starts
 * a consent settings update. While the loading state is anything other than NOT_LOADING, both
 * buttons are ignored. For push notifications, a choice is held back and sent only on the next
 * onResume(), after the system permission request returns.
 */
package com.belriria.student.feature.choice_dialog

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import base.AnalyticsEvent
import base.BaseViewModel
import channel.ActionChannel
import channel.actionChannel
import choice.ChoiceViewModel
import choice.LoadingState
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import settings.UserSettingsRepository
import app.timer.LearningTimer
import user.UserRepository

/**
 * srServicePackageName is passed unchanged into the settings-opening actions for the speech
 * recognizer and microphone permission modes.
 */
class ChoiceViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    internal val userSettingsRepository: UserSettingsRepository,
    private val lessonTimer: LearningTimer,
    private val srServicePackageName: String
) : BaseViewModel(crashlytics, userRepository), ChoiceViewModel {

    // Choice sent to the screen on the next onResume()
    private var actionOnResume: Choice? = null

    /**
     * Stays null until setMode is called, and in that state both button handlers do nothing.
     */
    private val _mode = MutableStateFlow<ChoiceType?>(null)
    override val mode = _mode.asStateFlow()
    override fun setMode(argument: ChoiceType) {
        _mode.value = argument
    }

    override val actions: ActionChannel<ChoiceAction> = actionChannel()

    private val _loadingState = MutableStateFlow(LoadingState.NOT_LOADING)
    override val loadingState = _loadingState.asStateFlow()
    /**
     * These internal getters give code in the same module write access to the loading flow and the
     * repository, while loadingState stays read-only for the screen.
     */
    internal val mutableLoadingState get() = _loadingState
    internal val userService get() = userRepository

    override fun onPrimaryButtonClicked() {
        viewModelScope.launch {
            // first() on a StateFlow returns its current value at once, so a tap during any
            // loading state, primary or secondary, is dropped rather than queued.
            if (loadingState.first() != LoadingState.NOT_LOADING) {
                return@launch
            }
            when (mode.first()) {
                ChoiceType.LearnFromTargetLanguage -> actions.send(
                    ChoiceAction.ChoiceSelected(
                        Choice.KEEP_CHOSEN_SOURCE_LANGUAGE
                    )
                )
                ChoiceType.Logout -> {
                    // The action object is built with this view model and invoked in its own child
                    // coroutine, so the click coroutine ends without waiting for logout to finish.
                    viewModelScope.launch {
                        LogoutAction(this@ChoiceViewModelImpl)()
                    }
                }
                is ChoiceType.ClearCache -> actions.send(ChoiceAction.ClearCache)
                is ChoiceType.DeleteUser ->
                    viewModelScope.launch {
                        DeleteUserAction(this@ChoiceViewModelImpl)()
                    }
                is ChoiceType.ChangeB2CProfile -> actions.send(
                    ChoiceAction.ChoiceSelected(
                        Choice.CHANGE_B2C_PROFILE
                    )
                )
                is ChoiceType.ChangeDktProfile -> actions.send(
                    ChoiceAction.ChoiceSelected(
                        Choice.CHANGE_DKT_PROFILE
                    )
                )
                is ChoiceType.MissingSpeechRecognizerService, ChoiceType.MissingGoogleApp -> {
                    // Both missing-service modes lead to the same speech recognizer settings
                    // target.
                    actions.send(
                        ChoiceAction.OpenSpeechRecognizerSettings(
                            srServicePackageName
                        )
                    )
                }
                is ChoiceType.MissingGoogleMicrophonePermission -> actions.send(
                    ChoiceAction.OpenMicrophonePermissionSettings(srServicePackageName)
                )
                ChoiceType.LeaveLessonConfirmation,
                ChoiceType.LeaveLessonConfirmationForTimer -> actions.send(
                    ChoiceAction.ChoiceSelected(
                        Choice.STAY_IN_LESSON
                    )
                )
                is ChoiceType.EnablePushNotifications -> {
                    actions.send(ChoiceAction.RequestPushNotifications)
                    // The permission request takes the user away from the dialog, so the dismiss
                    // choice is deferred until they return. For example, primary tap, then the
                    // system prompt, then onResume() sends
                    // ChoiceSelected(DISMISS_PUSH_NOTIFICATIONS) once.
                    actionOnResume = Choice.DISMISS_PUSH_NOTIFICATIONS
                }
                is ChoiceType.MarketingAndAnalyticalConsent -> {
                    // Consent is granted on the primary button, and the primary button shows as
                    // loading while the update runs.
                    launchLoading(
                        consentGranted = true,
                        loadingState = LoadingState.PRIMARY_BUTTON_LOADING
                    )
                }
                // No mode has been set, so the tap has no effect.
                null -> Unit
            }
        }
    }

    override fun onSecondaryButtonClicked() {
        viewModelScope.launch {
            if (loadingState.first() != LoadingState.NOT_LOADING) {
                return@launch
            }
            when (mode.first()) {
                ChoiceType.LearnFromTargetLanguage ->
                    actions.send(
                        ChoiceAction.ChoiceSelected(
                            Choice.CHANGE_SOURCE_TO_TARGET_LANGUAGE
                        )
                    )
                // For these modes the secondary button only closes the dialog.
                ChoiceType.ClearCache,
                ChoiceType.Logout,
                ChoiceType.MissingSpeechRecognizerService,
                ChoiceType.MissingGoogleApp,
                is ChoiceType.MissingGoogleMicrophonePermission,
                is ChoiceType.DeleteUser ->
                    actions.send(ChoiceAction.Dismiss)
                is ChoiceType.ChangeB2CProfile ->
                    actions.send(
                        ChoiceAction.ChoiceSelected(
                            Choice.CANCEL_B2C_PROFILE_CHANGE
                        )
                    )
                is ChoiceType.ChangeDktProfile ->
                    actions.send(
                        ChoiceAction.ChoiceSelected(
                            Choice.CONTINUE_WITH_OLD_DKT_PROFILE
                        )
                    )
                // In both leave-lesson variants the secondary button is the leave choice, and the
                // primary button is the stay choice.
                ChoiceType.LeaveLessonConfirmation,
                ChoiceType.LeaveLessonConfirmationForTimer ->
                    actions.send(
                        ChoiceAction.ChoiceSelected(
                            Choice.LEAVE_LESSON
                        )
                    )
                is ChoiceType.EnablePushNotifications ->
                    actions.send(ChoiceAction.ChoiceSelected(Choice.DISMISS_PUSH_NOTIFICATIONS))
                is ChoiceType.MarketingAndAnalyticalConsent -> {
                    // Consent is refused on the secondary button, and the secondary button shows
                    // as loading.
                    launchLoading(
                        consentGranted = false,
                        loadingState = LoadingState.SECONDARY_BUTTON_LOADING
                    )
                }
                null -> Unit
            }
        }
    }

    override fun onUrlClicked(url: String) {
        // A clicked link that matches the email pattern only sends an analytics event and never
        // opens. Any other string is sent to the screen as an OpenUrl action.
        if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {
            baseEvents.send(AnalyticsEvent.LessonAnalyticsEvent())
        } else {
            actions.send(ChoiceAction.OpenUrl(url))
        }
    }

    override fun onResume() {
        viewModelScope.launch {
            // The lesson timer is resumed only in the timer variant of the leave confirmation.
            // This check runs in a coroutine, so it can complete after the pending choice below
            // has been sent.
            if (mode.first() == ChoiceType.LeaveLessonConfirmationForTimer) {
                viewModelScope.launch {
                    lessonTimer.resume()
                }
            }
        }
        // The pending choice is cleared after it is sent, so later resumes do not repeat it.
        actionOnResume?.also {
            actions.send(ChoiceAction.ChoiceSelected(it))
            actionOnResume = null
        }
    }

    override fun onCancel() {
        viewModelScope.launch {
            // Cancelling counts as staying in the lesson only for the timer variant. In every
            // other mode, cancel sends nothing.
            if (mode.first() == ChoiceType.LeaveLessonConfirmationForTimer) {
                actions.send(ChoiceAction.ChoiceSelectedOnCancel(Choice.STAY_IN_LESSON))
            }
        }
    }

    internal fun launchLoading(
        consentGranted: Boolean,
        loadingState: LoadingState
    ) {
        // The consent update runs in its own coroutine with the given loading state, and the click
        // handlers check that state to block further taps.
        viewModelScope.launch { updateConsentUserSettings(consentGranted, loadingState) }
    }
}
