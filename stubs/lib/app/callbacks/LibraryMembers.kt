// Stand-ins for R8-named members of real library classes that app/callbacks call.
package app.callbacks

import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookDialogFragment

/** RecyclerView.exceptionLabel (package-private). */
internal fun RecyclerView.I(): String = " $this"

/** DefaultAudioSink.onAudioCapabilitiesChanged. */
internal fun DefaultAudioSink.Q(capabilities: audio.OutputCapabilities) {}

/** FacebookDialogFragment's web dialog completion. */
internal fun FacebookDialogFragment.e(values: android.os.Bundle?, error: com.facebook.FacebookException?) {}
