/*
 * Gives the chatbot package an open subclass of analytics.ChatbotAnalytics.
 */
package chatbot

open class ChatbotAnalytics : analytics.ChatbotAnalytics()
