/*
 * Checks DefaultSpeechRecognitionSession's engine choice for each recognition mode.
 */
package app.speech.recording

import com.belriria.student.feature.speech_recognition.SrMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The engine a recognition mode runs, with and without an engine on the device. */
class SpeechEngineChoiceTest {
    @Test
    fun theDeviceEngineRunsOnlyWhereThereIsOneAndTheServiceOtherwise() {
        // A reference to the companion's engineFor, taking the requested mode and whether the
        // device has an engine.
        val engine = DefaultSpeechRecognitionSession.Companion::engineFor
        assertEquals(SrMode.USE_OPEN_AI_ENGINE, engine(SrMode.USE_OPEN_AI_ENGINE, true))
        assertEquals(SrMode.USE_ANDROID_ENGINE, engine(SrMode.USE_ANDROID_ENGINE, true))
        // Without a device engine, the Android and unset modes both fall back to the OpenAI
        // engine; unset with one runs both.
        assertEquals(SrMode.USE_OPEN_AI_ENGINE, engine(SrMode.USE_ANDROID_ENGINE, false))
        assertEquals(SrMode.USE_BOTH_ENGINES, engine(SrMode.USE_BOTH_ENGINES, true))
        assertEquals(SrMode.USE_BOTH_ENGINES, engine(SrMode.NOT_SET, true))
        assertEquals(SrMode.USE_OPEN_AI_ENGINE, engine(SrMode.NOT_SET, false))
    }
}
