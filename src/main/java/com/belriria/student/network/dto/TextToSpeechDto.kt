package com.belriria.student.network.dto

/** The synthesized speech, base64. */
data class TextToSpeechDto(val audioContent: String? = null)
