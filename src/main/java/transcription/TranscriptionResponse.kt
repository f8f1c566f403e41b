package transcription

/** The words heard in the recording. */
data class TranscriptionResponse(val text: String? = null)
