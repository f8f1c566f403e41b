/*
 * The conversation logic of a chatbot lesson. start loads the lesson's chatbot step for the
 * language, avatar and prompt, then opens the conversation with an empty command. Every send
 * appends the user's bubble and a typing item, then posts the command with the session id.
 * onAnswer replaces the typing item with the bot's messages, newly reached goals, the goal list
 * and help suggestions. When every goal tag is reached, the phase moves to OUTRO and
 * GoalsReachedCommand is sent, and its answer emits finished. Reply-input behaviour is delegated
 * to replyInput.
 */
package com.belriria.student.feature.dashboard.learning.chatbot

import android.view.MotionEvent
import androidx.lifecycle.viewModelScope
import api.ApiService
import api.ChatbotMessageRequest
import api.ChatbotMessageResponse
import app.chatbot.BotImageMessage
import app.chatbot.BotTextMessage
import app.chatbot.BotTypingItem
import app.chatbot.ChatHelpCommand
import app.chatbot.ChatbotAnswer
import app.chatbot.ChatbotCommand
import app.chatbot.ChatbotItem
import app.chatbot.ConversationPhase
import app.chatbot.FreeTextCommand
import app.chatbot.GoalsReachedCommand
import app.chatbot.IdGenerator
import app.chatbot.ReachedGoalItem
import app.chatbot.RequestHelpCommand
import app.chatbot.UpdateTutorialFinishedJob
import app.chatbot.UserMessageItem
import app.chatbot.UuidGenerator
import app.speech.TextToSpeechPlayer
import app.speech.recording.RecordParams
import app.speech.recording.SpeechRecognitionSession
import app.ui.textinput.ReplyInputView
import app.ui.textinput.SendButtonState
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.model.core.TargetLanguage
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lesson.LessonRepository
import settings.UserSettingsRepository
import user.UserRepository

/**
 * The conversation: each reply or command goes to the bot (ApiService), whose answer brings its messages, the help
 * suggestions and the goals reached; once all goals are reached the bot is told so, and its outro ends the chat.
 */
class ChatbotViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val apiService: ApiService,
    val userSettingsRepository: UserSettingsRepository,
    private val replyInput: ReplyInputView,
    private val lessonRepository: LessonRepository,
    private val speech: SpeechRecognitionSession,
    private val textToSpeech: TextToSpeechPlayer?,
    private val idGenerator: IdGenerator = UuidGenerator(),
) : BaseViewModel(crashlytics, userRepository), ChatbotViewModel, ReplyInputView by replyInput {
    /**
     * OUTRO blocks typed replies and help requests.
     */
    override val conversationPhase = MutableStateFlow(ConversationPhase.CONVERSATION)
    /**
     * Always replaced as a whole list, never changed in place, so each change emits.
     */
    override val messages = MutableStateFlow<List<ChatbotItem>>(emptyList())
    override val goals = MutableStateFlow<List<ChatbotGoal>>(emptyList())
    /**
     * Three placeholders until the bot sends suggestions.
     */
    override val helpItems = MutableStateFlow<List<HelpItem>>(placeholders())
    /**
     * Each read goes straight to replyInput's suggestions.
     */
    override val specialCharacters get() = replyInput.suggestions
    override val prompt = MutableStateFlow<String?>(null)
    /**
     * Sent only from the answer to GoalsReachedCommand.
     */
    override val finished = actionChannel<Unit>()

    /**
     * Null until the lesson loads; chatbotFlow hides the null.
     */
    private val chatbot = MutableStateFlow<Chatbot?>(null)
    private var lessonId = 0L
    /**
     * Defaults to "en"; the lesson data and each answer's language replace it.
     */
    private var languageCode = "en"
    /**
     * Sent with every request; restartConversation draws a new id.
     */
    private var sessionId = idGenerator.id
    /**
     * Replaced only by a non-empty goal list from an answer, so answers without goals keep the old
     * list.
     */
    private var goalTags = emptyList<String>()
    /**
     * Insertion-ordered. add returns false for a tag already present, so each goal gets one
     * reached row, numbered by the set's size.
     */
    private val reachedTags = LinkedHashSet<String>()
    /**
     * Allows one help request per answer; onAnswer clears it.
     */
    private var helpRequested = false
    /**
     * Becomes true on the first user message so that UpdateTutorialFinishedJob runs once.
     */
    private var tutorialSaved = false

    override fun start(lessonId: Long) {
        this.lessonId = lessonId
        viewModelScope.launch {
            // Each lesson emission reads the step's data again and opens the conversation again
            // through send(null).
            processErrors(lessonRepository.getLesson(lessonId).onEach { lesson ->
                val data = lesson.steps.firstOrNull { it.kind == "chatbot" }?.data
                // Only primitive JSON values are read as strings; objects and arrays count as
                // absent.
                val image = data?.get("partner_image_uri")?.takeIf { it.isJsonPrimitive }?.asString
                languageCode = data?.get("language")?.takeIf { it.isJsonPrimitive }?.asString ?: "en"
                chatbot.value = Chatbot(lesson.vocabularyLessonId, image)
                prompt.value = data?.get("partner_name")?.takeIf { it.isJsonPrimitive }?.asString
                // A null command adds only the typing item and posts no text or action.
                send(null, restart = false)
            }) { onError { true } }.collect()
        }
    }

    /**
     * Goals, goal tags and help rows survive a restart; only the session, reached tags, messages
     * and phase are reset.
     */
    override fun restartConversation() {
        sessionId = idGenerator.id
        reachedTags.clear()
        messages.value = emptyList()
        conversationPhase.value = ConversationPhase.CONVERSATION
        send(null, restart = true)
    }

    override fun chatbotFlow(): Flow<Chatbot> = chatbot.filterNotNull()

    /** A release sends the typed reply, or ends a recording; a press on the microphone starts one. */
    override fun onRecordButtonTouch(event: MotionEvent) {
        // buttonState comes from the delegated reply input.
        val state = buttonState.value
        when (event.action) {
            // A recording starts only from SR_IDLE. The first help suggestion, if any, becomes the
            // expected text; with only placeholders it is null.
            MotionEvent.ACTION_DOWN -> if (state == SendButtonState.SR_IDLE) {
                val expected = (helpItems.value.firstOrNull() as? HelpItem.Suggestion)?.text
                speech.startRecording(RecordParams(languageCode, expected))
            }
            MotionEvent.ACTION_UP -> when (state) {
                // Releasing the button in a send state sends whatever is in the input.
                SendButtonState.SEND, SendButtonState.SUBMIT -> sendText(textEvents.value)
                SendButtonState.SR_STARTED -> speech.start()
                else -> {}
            }
            // A cancelled gesture cancels speech.
            MotionEvent.ACTION_CANCEL -> speech.cancel()
        }
    }

    override fun sendReply() = sendText(textEvents.value)

    /** Sends a typed reply; a blank one is refused. */
    fun sendText(text: String?) {
        // Surrounding spaces are trimmed, so "  hi " is sent as "hi" and "   " is refused.
        val reply = text?.trim().orEmpty()
        if (reply.isEmpty() || conversationPhase.value == ConversationPhase.OUTRO) return
        // Lets the input react to the submission before the command is sent.
        replyInput.submitReply()
        send(FreeTextCommand(reply))
    }

    /**
     * Shows the suggestion as the user's own bubble, because send gives ChatHelpCommand one.
     */
    override fun onHelpItemClicked(item: HelpItem.Suggestion) = send(ChatHelpCommand(item.text, true))

    override fun onHelpEmpty() {}

    /** With no suggestion to show, the bot is asked for help once until it answers. */
    override fun openHelpFallback() {
        // Also refused during the outro.
        if (helpRequested || conversationPhase.value == ConversationPhase.OUTRO) return
        helpRequested = true
        send(RequestHelpCommand.REQUEST_HELP)
    }

    override fun onBotMessageClicked(message: BotTextMessage) {
        // Without a text-to-speech player, taps on bot messages do nothing.
        val player = textToSpeech ?: return
        viewModelScope.launch {
            processErrors(flow { emit(player.speak(message.text, languageCode)) }) { onError { true } }.collect()
        }
    }

    override fun onMessageListTouched() = replyInput.setKeyboardState(app.keyboard.KeyboardState.CLOSED)

    override fun onScreenResumed() {}

    /**
     * Pausing the screen cancels any recording.
     */
    override fun onScreenPaused() = speech.cancel()

    override fun onUserInputTransitionStarted() {}

    override fun onNoUserInputTransitionCompleted() {
        // With only placeholders showing, the bot is asked for help.
        if (helpItems.value.none { it is HelpItem.Suggestion }) openHelpFallback()
    }

    /**
     * The block clears tutorialSaved, so the next user message launches UpdateTutorialFinishedJob
     * again.
     */
    fun getTutorialFinishedBlock(): suspend (Throwable) -> Unit = { tutorialSaved = false }

    /** Shows the user's message and the bot typing, then the bot's answer. A null command opens the conversation. */
    private fun send(command: ChatbotCommand?, restart: Boolean = false) {
        // Only free text and help commands produce a user bubble; null, help requests and
        // GoalsReachedCommand do not.
        val userItem = command?.takeIf { it is FreeTextCommand || it is ChatHelpCommand }?.let {
            // Marked not correct until the answer arrives and onAnswer replaces it.
            UserMessageItem(it.text.orEmpty(), idGenerator.id, isCorrect = false, shouldAnimate = false)
        }
        // Shown with the partner's avatar; the answer or an error removes it.
        val typing = BotTypingItem(chatbot.value?.partnerImageUri, idGenerator.id)
        messages.value = messages.value + listOfNotNull(userItem) + typing
        // Runs on the first user message only, until the failure block resets the flag.
        if (userItem != null && !tutorialSaved) {
            tutorialSaved = true
            viewModelScope.launch { UpdateTutorialFinishedJob(this@ChatbotViewModelImpl)(this) }
        }
        viewModelScope.launch {
            // With a null command, both text and action are null; restart is true only from
            // restartConversation.
            val request = ChatbotMessageRequest(sessionId, command?.text, command?.action?.name, restart)
            processErrors(flow { emit(apiService.sendChatbotMessage(lessonId, request)) }.onEach { onAnswer(it, userItem, typing, command) }) {
                onError {
                    // On failure only the typing item goes; the user's bubble stays.
                    messages.value = messages.value - typing
                    true
                }
            }.collect()
        }
    }

    private fun onAnswer(response: ChatbotMessageResponse, userItem: UserMessageItem?, typing: BotTypingItem, command: ChatbotCommand?) {
        // A phase name the enum does not know falls back to CONVERSATION.
        val answer = ChatbotAnswer(
            response.messages, response.progress, response.helpTexts.map { ChatHelpCommand(it, true) },
            response.reachedGoalsTags, ConversationPhase.values().firstOrNull { it.name == response.phase } ?: ConversationPhase.CONVERSATION,
        )
        // A language in the answer sticks for later recordings and speech.
        response.language?.let { languageCode = it }
        replyInput.updateLanguage(TargetLanguage(languageCode), true)
        // Goal tags come from the latest non-empty goal list.
        if (response.goals.isNotEmpty()) goalTags = response.goals.map { it.tag }
        // Names come only from this answer's goals.
        val names = response.goals.associate { it.tag to it.name }
        // Removes the typing item and replaces the user's bubble, found by equality, with a copy
        // flagged by response.correct.
        val rows = messages.value.filter { it != typing }.map { if (it == userItem) userItem.copyWithFlags(response.correct, response.correct) else it }.toMutableList()
        val avatar = chatbot.value?.partnerImageUri
        // Only ChatbotMessageDto entries are shown: an image when imageUri is set, text otherwise.
        // i == 0 marks the first message of this answer.
        answer.messages.filterIsInstance<api.ChatbotMessageDto>().forEachIndexed { i, message ->
            rows += if (message.imageUri != null) BotImageMessage(message.imageUri, avatar, i == 0, idGenerator.id)
            else BotTextMessage(message.text.orEmpty(), avatar, i == 0, true, idGenerator.id)
        }
        // add filters out tags already reached. With {a} reached and [a, b] in the answer, only b
        // gets a row, numbered 2.
        answer.reachedGoalsTags.filter { reachedTags.add(it) }.forEach { tag ->
            rows += ReachedGoalItem(reachedTags.size, names[tag] ?: goals.value.firstOrNull { it.name == tag }?.name ?: tag, true, idGenerator.id)
        }
        messages.value = rows
        // Rebuilt from goalTags with ids from 1. A name missing from the answer is kept from the
        // previous goal at the same index.
        goals.value = goalTags.mapIndexed { i, tag -> ChatbotGoal(i + 1, names[tag] ?: goals.value.getOrNull(i)?.name ?: tag, tag in reachedTags) }
        // With no suggestions, three placeholders come back.
        helpItems.value = answer.helpTexts.mapNotNull { it.text }.map { HelpItem.Suggestion(it) }.ifEmpty { placeholders() }
        helpRequested = false
        // The phase follows the answer, unless the branch below moves it to OUTRO.
        conversationPhase.value = answer.conversationPhaseWhileTypingMessages
        // The answer to GoalsReachedCommand emits finished. Otherwise, reaching every goal tag
        // (for example [a, b] with {a, b} reached) moves the phase to OUTRO before sending, so
        // this branch fires once and replies are refused from then on.
        when {
            command is GoalsReachedCommand -> finished.send(Unit)
            goalTags.isNotEmpty() && reachedTags.containsAll(goalTags) && conversationPhase.value != ConversationPhase.OUTRO -> {
                conversationPhase.value = ConversationPhase.OUTRO
                send(GoalsReachedCommand.GOALS_REACHED)
            }
        }
    }

    /**
     * Three blank rows with indices 0 to 2.
     */
    private fun placeholders() = List(3) { HelpItem.Placeholder(it) }
}
