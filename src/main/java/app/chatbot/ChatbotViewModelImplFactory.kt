/*
 * On each get, resolves eight of the fifteen providers and casts each to the matching constructor
 * parameter, in order. The seven nullable providers are neither stored nor read, so passing null
 * for them is harmless.
 */
package app.chatbot

import api.ApiService
import app.inject.InstanceProvider
import app.speech.TextToSpeechPlayer
import app.speech.recording.SpeechRecognitionSession
import app.ui.textinput.ReplyInputView
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModel
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModelImpl
import crash.CrashReporter
import lesson.LessonRepository
import settings.UserSettingsRepository
import user.UserRepository

/** Builds the chatbot's view model from the chatbot injector's providers, by position; the others it leaves. */
class ChatbotViewModelImplFactory(
    private val crashReporter: InstanceProvider<*>,
    private val userRepository: InstanceProvider<*>,
    private val chatbotClient: InstanceProvider<*>,
    private val chatbotRepository: InstanceProvider<*>,
    private val replyInput: InstanceProvider<*>,
    imageDescriptor: InstanceProvider<*>?,
    messageHandler: InstanceProvider<*>?,
    private val lessonRepository: InstanceProvider<*>,
    eventBus: InstanceProvider<*>?,
    timer: InstanceProvider<*>?,
    private val speech: InstanceProvider<*>,
    audio: InstanceProvider<*>?,
    user: InstanceProvider<*>?,
    logger: InstanceProvider<*>?,
    private val textToSpeech: InstanceProvider<*>,
) : InstanceProvider<ChatbotViewModel> {
    /**
     * Every get builds a new view model from fresh provider lookups. A value of the wrong type
     * throws ClassCastException, and a null from any provider other than text-to-speech throws as
     * well.
     */
    override fun get(): ChatbotViewModel = ChatbotViewModelImpl(
        crashReporter.get() as CrashReporter,
        userRepository.get() as UserRepository,
        chatbotClient.get() as ApiService,
        chatbotRepository.get() as UserSettingsRepository,
        replyInput.get() as ReplyInputView,
        lessonRepository.get() as LessonRepository,
        speech.get() as SpeechRecognitionSession,
        textToSpeech.get() as TextToSpeechPlayer?,
    )
}
