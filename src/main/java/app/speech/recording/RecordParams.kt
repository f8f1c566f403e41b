/*
 * Carries a recording's language code and optional expected expression text.
 */
package app.speech.recording

data class RecordParams(
    val languageCode: String,
    val expectedExpression: String?
)
