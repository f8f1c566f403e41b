/*
 * Runs one recording and recognition at a time and publishes its stage through results.
 * startRecording stores the parameters, reports Recognizing and starts the file recorder. start
 * stops the recorder and recognizes in the given scope, while cancel stops the recorder and
 * returns to Idle. engineFor picks the path from the mode and whether the device can recognize.
 */
package app.speech.recording

import app.network_api.TranscriptionApi
import app.presentation.factory.SpeechRecognitionConfig
import com.belriria.student.feature.speech_recognition.SrMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** An on-device recognizer (the system's speech recognizer). */
interface SpeechEngine {
    val isAvailable: Boolean
    suspend fun recognize(params: RecordParams): List<String>
}

/**
 * Records the user's voice and recognizes it with the engine its mode picks: the on-device one, the transcription
 * service (the recorded file), or both, the service taking over when the device hears nothing.
 */
class DefaultSpeechRecognitionSession(
    private val recorderProvider: RecorderProvider,
    private val audioFile: File,
    private val transcriptionApi: TranscriptionApi,
    private val deviceEngine: SpeechEngine,
    private val scope: CoroutineScope,
) : SpeechRecognitionSession {
    private val state = MutableStateFlow<SpeechRecognitionResult>(SpeechRecognitionResult.Idle)
    override val results: StateFlow<SpeechRecognitionResult> = state
    /**
     * NOT_SET until setMode is called, and engineFor treats NOT_SET the same as both engines.
     */
    private var mode = SrMode.NOT_SET
    private var params: RecordParams? = null
    private var recorder: android.media.MediaRecorder? = null

    override fun setConfig(config: SpeechRecognitionConfig) {}

    override fun setMode(srMode: SrMode) {
        mode = srMode
    }

    override fun startRecording(params: RecordParams) {
        this.params = params
        state.value = SpeechRecognitionResult.Recognizing
        // With the device engine alone, no file is recorded. Otherwise the recorder is created,
        // prepared and started, and a failure at any step leaves recorder null and no recording.
        if (engineFor(mode, deviceEngine.isAvailable) != SrMode.USE_ANDROID_ENGINE) {
            recorder = runCatching { recorderProvider.createRecorder().apply { prepare(); start() } }.getOrNull()
        }
    }

    /** Ends the recording and recognizes it. */
    override fun start() {
        // Without an earlier startRecording, or after cancel, there are no parameters and nothing
        // happens.
        val current = params ?: return
        stopRecorder()
        scope.launch {
            // Any exception from an engine or the upload gives an empty list, and an empty list
            // returns the state to Idle instead of Success. For example, no device words in
            // both-engine mode falls back to the service.
            val words = runCatching {
                when (engineFor(mode, deviceEngine.isAvailable)) {
                    SrMode.USE_ANDROID_ENGINE -> deviceEngine.recognize(current)
                    SrMode.USE_OPEN_AI_ENGINE -> transcribe(current)
                    else -> deviceEngine.recognize(current).ifEmpty { transcribe(current) }
                }
            }.getOrDefault(emptyList())
            state.value = if (words.isEmpty()) SpeechRecognitionResult.Idle else SpeechRecognitionResult.Success(words)
        }
    }

    override fun cancel() {
        stopRecorder()
        params = null
        state.value = SpeechRecognitionResult.Idle
    }

    private fun stopRecorder() {
        // MediaRecorder.stop throws when no valid audio was captured, and catching it lets release
        // still run.
        recorder?.let { runCatching { it.stop() }; it.release() }
        recorder = null
    }

    private suspend fun transcribe(params: RecordParams): List<String> {
        // A missing file uploads an empty body, for example when the recorder failed to start. The
        // transcript is split on single spaces and blank pieces are dropped, so "I  am" gives [I,
        // am].
        val audio = if (audioFile.exists()) audioFile.readBytes() else ByteArray(0)
        val file = MultipartBody.Part.createFormData("file", audioFile.name, audio.toRequestBody("audio/mp4".toMediaType()))
        val text = transcriptionApi.transcribeAudio("whisper-1", params.languageCode, "0", params.expectedExpression.orEmpty(), file).text
        return text.orEmpty().split(" ").filter { it.isNotBlank() }
    }

    companion object {
        /**
         * The engine that runs: the chosen one, except that the on-device engine is replaced by the service when the
         * device has none; with both or no choice, the device first when it has one.
         */
        fun engineFor(mode: SrMode, deviceAvailable: Boolean): SrMode = when (mode) {
            SrMode.USE_OPEN_AI_ENGINE -> SrMode.USE_OPEN_AI_ENGINE
            SrMode.USE_ANDROID_ENGINE -> if (deviceAvailable) SrMode.USE_ANDROID_ENGINE else SrMode.USE_OPEN_AI_ENGINE
            SrMode.USE_BOTH_ENGINES, SrMode.NOT_SET -> if (deviceAvailable) SrMode.USE_BOTH_ENGINES else SrMode.USE_OPEN_AI_ENGINE
        }
    }
}
