package app.speech.recording

import app.presentation.factory.SpeechRecognitionConfig

import kotlinx.coroutines.flow.Flow

import com.belriria.student.feature.speech_recognition.SrMode

interface SpeechRecognitionSession {
    /**
     * Recognition outcomes arrive here, because startRecording and start return nothing.
     */
    val results: Flow<SpeechRecognitionResult>

    /**
     * Sets configuration.
     */
    fun setConfig(config: SpeechRecognitionConfig)

    /**
     * Starts the recording with the given parameters.
     */
    fun startRecording(params: RecordParams)

    fun start()

    /**
     * Cancels the session.
     */
    fun cancel()
    fun setMode(srMode: SrMode)
}
