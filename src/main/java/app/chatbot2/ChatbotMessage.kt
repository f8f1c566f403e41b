package app.chatbot2

/** A message of a bot reply. */
interface ChatbotMessage
