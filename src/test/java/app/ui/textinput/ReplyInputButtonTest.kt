/*
 * Builds a real UserInputViewModelImpl around stub collaborators and checks its send-button state
 * as the text, recognition results and interaction state change. The tests write to the
 * recognition flow directly. Each reading first idles the main looper so that work queued on
 * viewModelScope has run.
 */
package app.ui.textinput

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.presentation.factory.SpeechRecognitionConfig
import app.specialcharacters.SpecialCharactersProvider
import app.speech.recording.RecordParams
import app.speech.recording.SpeechRecognitionResult
import app.speech.recording.SpeechRecognitionSession
import com.belriria.student.feature.speech_recognition.SrMode
import com.belriria.student.model.core.TargetLanguage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserRepository

/** The reply input's send button by speech recognition, text, recognition state and interaction state. */
@RunWith(RobolectricTestRunner::class)
class ReplyInputButtonTest {
    private val recognition = MutableStateFlow<SpeechRecognitionResult>(SpeechRecognitionResult.Idle)

    private fun input(srEnabled: Boolean): UserInputViewModelImpl {
        // A session that only exposes the shared results flow; every other call does nothing.
        val session = object : SpeechRecognitionSession {
            override val results = recognition
            override fun setConfig(config: SpeechRecognitionConfig) {}
            override fun startRecording(params: RecordParams) {}
            override fun start() {}
            override fun cancel() {}
            override fun setMode(srMode: SrMode) {}
        }
        // A proxy whose every method returns null stands in for the user repository.
        val users = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> null } as UserRepository
        return UserInputViewModelImpl(object : crash.CrashReporter {}, users, SpecialCharactersProvider(), session).also {
            // Keeps a collector on buttonState so its value follows the inputs.
            it.viewModelScope.launch { it.buttonState.collect {} }
            it.updateLanguage(TargetLanguage("de"), srEnabled)
        }
    }

    /**
     * Sets the text, drains the main looper where viewModelScope dispatches, then reads the
     * button.
     */
    private fun UserInputViewModelImpl.button(text: String?): SendButtonState {
        textEvents.value = text
        shadowOf(Looper.getMainLooper()).idle()
        return buttonState.value
    }

    @Test
    fun withoutSpeechTheButtonSubmitsTextAndRefusesAnEmptyReply() {
        val vm = input(srEnabled = false)
        // A blank reply counts as empty.
        assertEquals(SendButtonState.SUBMIT_DISABLED, vm.button(" "))
        assertEquals(SendButtonState.SUBMIT, vm.button("Hallo"))
    }

    @Test
    fun withSpeechTheButtonRecordsUntilThereIsTextAndTheWordsHeardBecomeTheText() {
        val vm = input(srEnabled = true)
        assertEquals(SendButtonState.SR_IDLE, vm.button(""))
        recognition.value = SpeechRecognitionResult.Recognizing
        // While recognizing, the button shows that recording has started even with no text.
        assertEquals(SendButtonState.SR_STARTED, vm.button(null))
        recognition.value = SpeechRecognitionResult.Success(listOf("guten", "Morgen"))
        // No text change here, so the looper is idled directly; the heard words are joined with
        // spaces into the text.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("guten Morgen", vm.textEvents.value)
        assertEquals(SendButtonState.SEND, vm.buttonState.value)
    }

    @Test
    fun typingOnlySendsTypedTextAndNeverRecords() {
        val vm = input(srEnabled = true)
        // Typing-only mode uses the send states, never the recording ones, even with speech
        // enabled.
        vm.handleState(UiState.TYPING_ONLY)
        assertEquals(SendButtonState.SEND, vm.button("Hallo"))
        assertEquals(SendButtonState.SEND_DISABLED, vm.button(""))
    }
}
