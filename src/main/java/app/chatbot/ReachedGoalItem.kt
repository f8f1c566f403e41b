/*
 * Goal-reached entry; ChatbotItem receives id, 4 and false.
 */
package app.chatbot

data class ReachedGoalItem(
    val reachedGoalsCount: Int,
    val reachedGoalDescription: String,
    val shouldAnimate: Boolean,
    override val id: String
) : ChatbotItem(id, 4, false)
