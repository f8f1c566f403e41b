/*
 * Asks the text-to-speech API for audio of a text in a language and keeps the result. The
 * response's base64 audioContent is decoded, and a response without it sets lastPlayed to null.
 */
package app.speech

import android.util.Base64
import app.network_api.TextToSpeechApi
import com.belriria.student.network.request.TextToSpeechRequest

/** Speaks text: the text-to-speech service makes the audio, which the player (a stand-in) keeps as played last. */
class TextToSpeechPlayer(private val api: TextToSpeechApi, private val apiKey: String) {
    var lastPlayed: ByteArray? = null
        private set

    suspend fun speak(text: String, languageCode: String) {
        val audio = api.synthesize(apiKey, TextToSpeechRequest(TextToSpeechRequest.Input(text), TextToSpeechRequest.Voice(languageCode))).audioContent
        lastPlayed = audio?.let { Base64.decode(it, Base64.DEFAULT) }
    }
}
