/*
 * Holds mutable base URLs. The three service URLs are derived from api once, when the object
 * initialises, so assigning api alone later leaves them unchanged, while pointAt rewrites all four
 * together.
 */
package app.config

/**
 * The backend base URLs (each ends in '/'). Defaults come from the system properties
 * `belriria.api.url` (main API; the others default to paths under it), `belriria.classroom.url`,
 * `belriria.tts.url` and `belriria.transcription.url`; [pointAt] sets them all to one host.
 */
object ApiUrls {
    @JvmStatic
    var api: String = System.getProperty("belriria.api.url") ?: "http://localhost:8080/"

    /**
     * Declared after api, so this default is built from api's value.
     */
    @JvmStatic
    var classroom: String = System.getProperty("belriria.classroom.url") ?: "${api}classroom/"

    @JvmStatic
    var textToSpeech: String = System.getProperty("belriria.tts.url") ?: "${api}tts/"

    @JvmStatic
    var transcription: String = System.getProperty("belriria.transcription.url") ?: "${api}transcription/"

    @JvmStatic
    fun pointAt(root: String) {
        api = if (root.endsWith("/")) root else "$root/"
        classroom = "${api}classroom/"
        textToSpeech = "${api}tts/"
        transcription = "${api}transcription/"
    }
}
