package app.analytics

/** The chatbot's analytics; the join sheet is handed it too and does not use it. */
interface ChatbotAnalytics
