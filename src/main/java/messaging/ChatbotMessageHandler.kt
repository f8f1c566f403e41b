package messaging

/** The chatbot's message handler, shared by the lesson host and the chatbot screen. */
open class ChatbotMessageHandler
