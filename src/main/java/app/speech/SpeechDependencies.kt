/*
 * Builds the speech services lazily from a context and a Gson instance. Both services share one
 * OkHttpClient, with one Retrofit instance per host. The text-to-speech player reads its API key
 * from a system property. The recognition session records into a file in the cache directory, and
 * it uploads that same file for transcription.
 */
package app.speech

import android.content.Context
import app.config.ApiUrls
import app.network_api.TextToSpeechApi
import app.network_api.TranscriptionApi
import app.speech.recording.DefaultRecorderProvider
import app.speech.recording.DefaultSpeechRecognitionSession
import app.speech.recording.SpeechEngine
import com.google.gson.Gson
import extension.ExtensionFactory
import kotlinx.coroutines.MainScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/** The speech services: text to speech and the recognition session, their hosts taken from ApiUrls at first use. */
class SpeechDependencies(private val context: Context, private val gson: Gson) {
    private val client by lazy { OkHttpClient() }

    private fun retrofit(url: String) =
        Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(ExtensionFactory()).addConverterFactory(GsonConverterFactory.create(gson)).build()

    val textToSpeech by lazy {
        TextToSpeechPlayer(retrofit(ApiUrls.textToSpeech).create(TextToSpeechApi::class.java), System.getProperty("belriria.tts.key", "stand-in"))
    }

    val recognitionSession by lazy {
        val file = File(context.cacheDir, "chatbot_reply.m4a")
        DefaultSpeechRecognitionSession(
            DefaultRecorderProvider(context, file.path), file,
            retrofit(ApiUrls.transcription).create(TranscriptionApi::class.java), DeviceSpeechEngine(context), MainScope(),
        )
    }
}
