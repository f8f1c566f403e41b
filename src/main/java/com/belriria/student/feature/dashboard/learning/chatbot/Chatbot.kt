package com.belriria.student.feature.dashboard.learning.chatbot

/** The chatbot of a chatbot lesson: its vocabulary lesson, if any, and its partner's picture. */
data class Chatbot(val vocabularyLessonId: Long?, val partnerImageUri: String?)
