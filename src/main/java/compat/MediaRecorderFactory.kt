/*
 * Builds a MediaRecorder tied to a context, using a constructor that needs Android 12 or later.
 */
package compat

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import androidx.annotation.RequiresApi

object MediaRecorderFactory {
    @RequiresApi(Build.VERSION_CODES.S)
    fun create(context: Context): MediaRecorder = MediaRecorder(context)
}
