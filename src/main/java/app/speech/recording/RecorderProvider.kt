/*
 * Supplies a configured MediaRecorder so callers need not build one themselves.
 */
package app.speech.recording

import android.media.MediaRecorder

interface RecorderProvider {
    fun createRecorder(): MediaRecorder
}
