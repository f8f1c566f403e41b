package app.speech.recording

import app.presentation.factory.SpeechRecognitionConfig

import Zc.m0_2

import com.belriria.student.feature.speech_recognition.SrMode

interface SpeechRecognitionSession {
    /**
     * Recognition outcomes arrive here, because startRecording and start return nothing.
     */
    val results: m0_2<SpeechRecognitionResult>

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
