// Stands in for the system's speech recognizer (a device engine, not rebuilt here).
package app.speech

import android.content.Context
import android.speech.SpeechRecognizer
import app.speech.recording.RecordParams
import app.speech.recording.SpeechEngine

/** Stands in for the system's speech recognizer: present when the device has one, it hears nothing itself. */
class DeviceSpeechEngine(private val context: Context) : SpeechEngine {
    override val isAvailable: Boolean get() = SpeechRecognizer.isRecognitionAvailable(context)

    /**
     * The params are ignored: every call gives an empty list at once, whatever the record
     * settings.
     */
    override suspend fun recognize(params: RecordParams): List<String> = emptyList()
}
