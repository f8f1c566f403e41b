package api

/** The backend service behind `provideApiService` (chatbot and exercise screens); no calls of it are known. */
interface ApiService
