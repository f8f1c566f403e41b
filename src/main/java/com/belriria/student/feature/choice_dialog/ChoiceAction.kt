/*
 * One-shot commands that ChoiceFragment.handle carries out. A selection sends the answer as a
 * fragment result, and only ChoiceSelected also closes the sheet. The other commands clear the
 * cache, dismiss, open settings or a URL, or request notification permission.
 */
package com.belriria.student.feature.choice_dialog

sealed class ChoiceAction {
    data class ChoiceSelected(val choice: Choice) : ChoiceAction()
    data class ChoiceSelectedOnCancel(val choice: Choice) : ChoiceAction()
    data object ClearCache : ChoiceAction()
    data object Completed : ChoiceAction()
    data object Dismiss : ChoiceAction()
    data object DismissAction : ChoiceAction()
    data class OpenMicrophonePermissionSettings(val packageName: String) : ChoiceAction()
    data class OpenSpeechRecognizerSettings(val packageName: String) : ChoiceAction()
    data class OpenUrl(val url: String) : ChoiceAction()
    data object RequestPushNotifications : ChoiceAction()
}
