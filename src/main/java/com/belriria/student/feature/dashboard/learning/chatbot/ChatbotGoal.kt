/*
 * A goal row: its 1-based position, display name, and whether it is reached.
 */
package com.belriria.student.feature.dashboard.learning.chatbot

data class ChatbotGoal(val id: Int, val name: String, val isReached: Boolean)
