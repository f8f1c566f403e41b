package app.chatbot2

abstract class ChatbotItem(open val id: String, val viewType: Int, val hideAvatar: Boolean)
