/*
 * Empty class with no members or behaviour of its own.
 */
package app.chatbot

class ChatbotMessageHandler
