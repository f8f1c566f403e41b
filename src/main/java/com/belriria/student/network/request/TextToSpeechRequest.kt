/*
 * Nests the text, the voice's language code and the encoding, which is MP3 unless a caller passes
 * another.
 */
package com.belriria.student.network.request

/** Text to speak in a language, as the text-to-speech service takes it. */
data class TextToSpeechRequest(val input: Input, val voice: Voice, val audioConfig: AudioConfig = AudioConfig()) {
    data class Input(val text: String)
    data class Voice(val languageCode: String)
    data class AudioConfig(val audioEncoding: String = "MP3")
}
