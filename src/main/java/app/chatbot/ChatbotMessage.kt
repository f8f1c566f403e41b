package app.chatbot

/** A message of a bot reply. */
interface ChatbotMessage
