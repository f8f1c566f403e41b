/*
 * The stages a recognition session reports: idle, recognizing, or the words it heard.
 */
package app.speech.recording

sealed interface SpeechRecognitionResult {
    object Idle : SpeechRecognitionResult
    object Recognizing : SpeechRecognitionResult
    data class Success(val results: List<String>) : SpeechRecognitionResult
}
