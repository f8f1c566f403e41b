/*
 * The contract between the chatbot screen and its conversation logic. The view model exposes state
 * flows for the phase, messages, goals, help rows, special characters and prompt, plus a finished
 * event. It takes the screen's lifecycle and touch events. The reply input comes from
 * ReplyInputView.
 */
package com.belriria.student.feature.dashboard.learning.chatbot

import android.view.MotionEvent
import app.chatbot.BotTextMessage
import app.chatbot.ChatbotItem
import app.chatbot.ConversationPhase
import app.elviren.AnswerItem
import app.ui.textinput.ReplyInputView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The conversation of a chatbot lesson, with its reply input. */
interface ChatbotViewModel : ReplyInputView {
    val conversationPhase: StateFlow<ConversationPhase>
    val messages: StateFlow<List<ChatbotItem>>
    val goals: StateFlow<List<ChatbotGoal>>
    /**
     * Shows suggestions when the bot sent some, and placeholder rows otherwise.
     */
    val helpItems: StateFlow<List<HelpItem>>
    val specialCharacters: StateFlow<List<AnswerItem>>
    /** The prompt over the input. */
    val prompt: StateFlow<String?>
    /** The conversation ended (the goals reached). */
    val finished: Flow<Unit>

    /**
     * Loads the lesson and opens the conversation; call it before the other methods.
     */
    fun start(lessonId: Long)
    /**
     * Starts a fresh session with an empty conversation.
     */
    fun restartConversation()
    fun chatbotFlow(): Flow<Chatbot>
    fun onRecordButtonTouch(event: MotionEvent)
    fun onHelpItemClicked(item: HelpItem.Suggestion)
    fun onHelpEmpty()
    fun openHelpFallback()
    fun onBotMessageClicked(message: BotTextMessage)
    fun onMessageListTouched()
    fun onScreenResumed()
    fun onScreenPaused()
    fun onUserInputTransitionStarted()
    fun onNoUserInputTransitionCompleted()
}

/** A row of the help panel: a reply to tap, or a blank while there is none. */
sealed class HelpItem {
    /**
     * Tapping a suggestion sends its text to the bot.
     */
    data class Suggestion(val text: String) : HelpItem()
    /**
     * The index only distinguishes the blank rows.
     */
    data class Placeholder(val index: Int) : HelpItem()
}
