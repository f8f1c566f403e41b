/*
 * Builds a MediaRecorder that records the microphone as AMR narrowband audio in an MPEG-4 file at
 * the path given at construction.
 */
package app.speech.recording

import compat.MediaRecorderFactory

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

class DefaultRecorderProvider(
    private val appContext: Context,
    private val mediaFilePath: String
) : RecorderProvider {
    override fun createRecorder(): MediaRecorder {
        // From API 31 onward the recorder comes from MediaRecorderFactory with the app context;
        // older versions use the deprecated constructor.
        val mediaRecorder: MediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            MediaRecorderFactory.create(appContext)
        else
            @Suppress("DEPRECATION")
            MediaRecorder()
        // MediaRecorder requires this order: source, then format, then encoder and output file.
        with(mediaRecorder) {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            setOutputFile(mediaFilePath)
            // Recording stops after 10,000 ms, which is 10 seconds.
            setMaxDuration(10_000)
        }
        return mediaRecorder
    }
}
