package app.tracking

/** Reports the chatbot's events. */
open class ChatbotTracker
