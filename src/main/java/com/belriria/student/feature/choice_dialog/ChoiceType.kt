/*
 * The modes of the choice dialog. The type is Serializable so that a mode can travel in the
 * fragment's arguments bundle. Each mode is a data object, compared by identity and printed by its
 * name. ChoiceFragment.textsOf must map every mode to a string array; the two leave-lesson modes
 * share one.
 */
package com.belriria.student.feature.choice_dialog

import java.io.Serializable

/** The dialog's mode: which question it asks and what its two buttons do. */
sealed class ChoiceType : Serializable {
    data object LearnFromTargetLanguage : ChoiceType()
    data object Logout : ChoiceType()
    data object ClearCache : ChoiceType()
    data object DeleteUser : ChoiceType()
    data object ChangeB2CProfile : ChoiceType()
    data object ChangeDktProfile : ChoiceType()
    data object MissingSpeechRecognizerService : ChoiceType()
    data object MissingGoogleApp : ChoiceType()
    data object MissingGoogleMicrophonePermission : ChoiceType()
    data object LeaveLessonConfirmation : ChoiceType()
    data object LeaveLessonConfirmationForTimer : ChoiceType()
    data object EnablePushNotifications : ChoiceType()
    data object MarketingAndAnalyticalConsent : ChoiceType()
}
