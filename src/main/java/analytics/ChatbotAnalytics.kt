package analytics

typealias ChatbotAnalytics = app.analytics.ChatbotAnalytics
