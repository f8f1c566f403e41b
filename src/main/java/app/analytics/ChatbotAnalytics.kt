package app.analytics

/** The name the injectors give the chatbot analytics (analytics.ChatbotAnalytics). */
open class ChatbotAnalytics : analytics.ChatbotAnalytics()
