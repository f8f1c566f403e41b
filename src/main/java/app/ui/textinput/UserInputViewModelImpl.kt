/*
 * Backs a reply input view. It holds the target language, the speech-recognition flag, the
 * keyboard state and the interaction state, and from them derives the special-character
 * suggestions and the send-button state. updateLanguage feeds the arguments, and only the first
 * non-null pair is ever used. Text recognized from speech is written into textEvents, which then
 * drives buttonState together with the interaction state.
 */
package app.ui.textinput

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import crash.CrashReporter
import app.answer.GapOption
import app.keyboard.KeyboardState
import app.specialcharacters.SpecialCharactersProvider
import app.speech.recording.SpeechRecognitionResult
import app.speech.recording.SpeechRecognitionSession
import user.UserRepository
import app.elviren.AnswerItem
import app.elviren.CardState as AnswerState
import com.belriria.student.model.core.TargetLanguage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserInputViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val specialCharactersProvider: SpecialCharactersProvider,
    private val speechRecognizerAdapter: SpeechRecognitionSession,
) : BaseViewModel(crashlytics, userRepository), ReplyInputView {

    private val arguments: MutableStateFlow<Pair<TargetLanguage, Boolean>?> = MutableStateFlow(null)
    /**
     * Because of take(1), only the first updateLanguage call reaches targetLanguage and
     * isSrEnabled, and later pairs are ignored.
     */
    private val firstArguments: Flow<Pair<TargetLanguage, Boolean>> = arguments.filterNotNull().take(1)
    private val _specialCharactersInUpperCase: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    private val specialCharactersAreUpperCase: StateFlow<Boolean> =
        _specialCharactersInUpperCase.asStateFlow()
    /**
     * Eager sharing captures the language as soon as the first arguments arrive, even with no
     * collector. The value stays null until then.
     */
    private val targetLanguage: StateFlow<TargetLanguage?> =
        firstArguments
            .map { it.first }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each character from the provider becomes an AnswerItem whose option id and item id are both
     * its index. For example, three characters give items 0, 1 and 2, cased by the flag. Until a
     * language is set, the list stays empty.
     */
    private val specialCharacters: StateFlow<List<AnswerItem>> =
        targetLanguage.filterNotNull().map { it.parentLanguageRes.code }.combine(specialCharactersAreUpperCase) { code, isUpperCase ->
            specialCharactersProvider.charactersFor(code).mapIndexed { index: Int, char: Char ->
                AnswerItem(
                    AnswerState.DEFAULT, GapOption(
                        if (isUpperCase) char.uppercaseChar()
                            .toString() else char.toString().lowercase(), index.toLong(), false
                    ), index.toLong()
                )
            }
        }.stateIn(viewModelScope, defaultSharingStarted(), emptyList())

    /**
     * This is a getter rather than an initializer because interactionState is declared further
     * down and would not yet be assigned while this property initializes.
     */
    override val uiState: StateFlow<UiState>
        get() = interactionState

    override fun updateLanguage(targetLanguage: TargetLanguage, srEnabled: Boolean) {
        arguments.value = targetLanguage to srEnabled
    }

    override val textEvents: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * This flag is false until the first arguments arrive, and is fixed after that.
     */
    private val isSrEnabled =
        firstArguments.map { it.second }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The state starts as Idle before the session emits anything.
     */
    private val speechRecognizerState =
        speechRecognizerAdapter.results.stateIn(
            viewModelScope,
            defaultSharingStarted(),
            SpeechRecognitionResult.Idle,
        )

    override val isSubmitEnabled: StateFlow<Boolean>
        get() = shouldShowSpecialCharacters

    override val suggestions: StateFlow<List<AnswerItem>> = specialCharacters
    override val isUpperCase: StateFlow<Boolean> = specialCharactersAreUpperCase
    /**
     * This is a getter for the same reason as uiState, since keyboardState is declared below.
     */
    override val keyboardStateFlow: StateFlow<KeyboardState>
        get() = keyboardState
    override val inputConfig: SpeechRecognitionSession = speechRecognizerAdapter

    private val _keyboardState = MutableStateFlow(KeyboardState.CLOSED)
    private val keyboardState: StateFlow<KeyboardState> = _keyboardState.asStateFlow()
    private val _interactionState = MutableStateFlow(UiState.ENABLED)
    private val interactionState = _interactionState.asStateFlow()

    /**
     * The value is true only when the keyboard is not CLOSED and there is at least one suggestion.
     */
    private val shouldShowSpecialCharacters: StateFlow<Boolean> =
        keyboardState
            .combine(specialCharacters) { keyboard, items ->
                keyboard != KeyboardState.CLOSED && items.isNotEmpty()
            }
            .stateIn(viewModelScope, defaultSharingStarted(), false)

    override fun clearInput() {
        _specialCharactersInUpperCase.update { !it }
    }

    override fun sendReply() {

    }

    override fun resetInput() {
        // Setting an empty string rather than null also counts as blank in buttonState.
        textEvents.value = ""
    }

    /**
     * Branch order decides the result. TYPING_ONLY overrides the speech settings, and without
     * speech recognition only SUBMIT variants appear. With recognition on, typed text wins over
     * the recognizer: srEnabled true, input "hi" and a Recognizing state give SEND, not
     * SR_STARTED.
     */
    override val buttonState: StateFlow<SendButtonState> = combine(isSrEnabled, speechRecognizerState, textEvents, interactionState) { srEnabled, recognizerState, input, currentState ->
        when {
            currentState == UiState.TYPING_ONLY && input.isNullOrBlank().not() -> SendButtonState.SEND
            currentState == UiState.TYPING_ONLY -> SendButtonState.SEND_DISABLED
            !srEnabled && input.isNullOrBlank() -> SendButtonState.SUBMIT_DISABLED
            !srEnabled -> SendButtonState.SUBMIT
            input.isNullOrBlank().not() -> SendButtonState.SEND
            recognizerState is SpeechRecognitionResult.Recognizing -> SendButtonState.SR_STARTED
            else -> SendButtonState.SR_IDLE
        }
    }.stateIn(viewModelScope, defaultSharingStarted(), SendButtonState.SUBMIT_DISABLED)

    override fun setKeyboardState(keyboardState: KeyboardState) {
        this._keyboardState.value = keyboardState
    }

    override fun submitReply() {
        // Submitting only clears the current text.
        resetInput()
    }

    override fun handleState(state: UiState) {
        _interactionState.value = state
    }

    init {
        viewModelScope.launch {
            // Each Success replaces textEvents with its results joined by spaces, so a result of
            // "good" and "morning" becomes "good morning", overwriting any typed text.
            speechRecognizerState.filterIsInstance<SpeechRecognitionResult.Success>().collect { recognizerState ->
                textEvents.value = recognizerState.results.joinToString(separator = " ")
            }
        }
    }
}
