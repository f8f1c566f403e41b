/*
 * Checks the MediaRecorder settings DefaultRecorderProvider applies, read back through
 * Robolectric's shadow.
 */
package app.speech.recording

import android.media.MediaRecorder
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultRecorderProviderTest {
  @Test
  fun recordsTheMicrophoneToTheFileForAtMostTenSeconds() {
    val recorder = shadowOf(DefaultRecorderProvider(RuntimeEnvironment.getApplication(), "/tmp/a.m4a").createRecorder())
    assertEquals(MediaRecorder.AudioSource.MIC, recorder.audioSource)
    assertEquals(MediaRecorder.OutputFormat.MPEG_4, recorder.outputFormat)
    // Audio is AMR narrowband inside an MPEG-4 container.
    assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.audioEncoder)
    assertEquals("/tmp/a.m4a", recorder.outputPath)
    // The limit is in milliseconds: 10 000 ms is ten seconds.
    assertEquals(10_000, recorder.maxDuration)
  }
}
