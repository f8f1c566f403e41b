package app.chatbot

/** Prepares the onboarding chatbot. */
open class ChatbotHelper
