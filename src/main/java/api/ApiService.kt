/*
 * Retrofit declaration of the chatbot message call, with its request and response shapes. The
 * lesson id fills the path and the request is sent as the body. The reply carries the bot's
 * messages, progress, help texts, reached goal tags, goals and phase.
 */
package api

import app.chatbot.ChatbotMessage
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The backend service behind `provideApiService`: the chatbot conversation. */
interface ApiService {
    /** Sends the user's reply (or a command) in a chatbot lesson's conversation; the bot's answer comes back. */
    @POST("2/chatbot/{lesson_id}/messages")
    suspend fun sendChatbotMessage(@Path("lesson_id") lessonId: Long, @Body request: ChatbotMessageRequest): ChatbotMessageResponse
}

/** [text] is what the user sent, [action] a command's action name; [restart] starts the conversation over. */
data class ChatbotMessageRequest(val sessionId: String, val text: String?, val action: String?, val restart: Boolean = false)

/**
 * Every field has a default, so the response can be built with no arguments, giving empty lists,
 * zero progress, null phase and language, and correct false.
 */
data class ChatbotMessageResponse(
    val messages: List<ChatbotMessageDto> = emptyList(),
    val progress: Int = 0,
    val helpTexts: List<String> = emptyList(),
    val reachedGoalsTags: List<String> = emptyList(),
    val goals: List<ChatbotGoalDto> = emptyList(),
    val phase: String? = null,
    /** The language the bot speaks. */
    val language: String? = null,
    /** Whether the user's message reached a goal. */
    val correct: Boolean = false,
)

/**
 * A message may carry text, an image URI, both or neither. Both default to null.
 */
data class ChatbotMessageDto(val text: String? = null, val imageUri: String? = null) : ChatbotMessage

/**
 * Tag and name default to empty strings.
 */
data class ChatbotGoalDto(val tag: String = "", val name: String = "")
