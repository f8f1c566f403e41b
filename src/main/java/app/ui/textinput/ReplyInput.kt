/*
 * Defines the contract shared by the chatbot's reply input and the blanks exercise's input. It
 * exposes state flows for the input mode, the typed text, whether submitting is allowed, suggested
 * characters, casing, keyboard state and send-button state. It also offers commands to clear,
 * send, submit and reset the input. UiState selects how much input is allowed, and SendButtonState
 * selects the button's look.
 */
package app.ui.textinput

import app.elviren.AnswerItem
import app.keyboard.KeyboardState
import app.speech.recording.SpeechRecognitionSession
import com.belriria.student.model.core.TargetLanguage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The reply input of the chatbot and the blanks exercise: typed or spoken text, its send button, special characters. */
interface ReplyInputView {
    val uiState: StateFlow<UiState>
    fun updateLanguage(targetLanguage: TargetLanguage, srEnabled: Boolean)
    /**
     * The only mutable flow here, so the view can push text into it directly.
     */
    val textEvents: MutableStateFlow<String?>
    val isSubmitEnabled: StateFlow<Boolean>
    val suggestions: StateFlow<List<AnswerItem>>
    val isUpperCase: StateFlow<Boolean>
    val keyboardStateFlow: StateFlow<KeyboardState>
    val inputConfig: SpeechRecognitionSession
    fun clearInput()
    fun sendReply()
    fun resetInput()
    val buttonState: StateFlow<SendButtonState>
    fun setKeyboardState(keyboardState: KeyboardState)
    fun submitReply()
    fun handleState(state: UiState)
}

enum class UiState { ENABLED, TYPING_ONLY, DISABLED }

enum class SendButtonState { SEND, SEND_DISABLED, SUBMIT, SUBMIT_DISABLED, SR_IDLE, SR_STARTED }

/** The language whose special characters the input offers. */
val TargetLanguage.parentLanguageRes: TargetLanguage get() = this
