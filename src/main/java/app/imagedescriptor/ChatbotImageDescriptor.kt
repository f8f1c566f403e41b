package app.imagedescriptor

/** Describes the chatbot's images. */
open class ChatbotImageDescriptor
