package app.presentation.factory

/** Settings handed to a speech recognition session. */
class SpeechRecognitionConfig
