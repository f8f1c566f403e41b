package com.belriria.student.feature.dashboard.learning.chatbot

interface ChatbotViewModel
