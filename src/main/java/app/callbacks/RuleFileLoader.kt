/*
 * Turns a downloaded model file into named float tensors, renames them through a mapping table and
 * builds a rule object from the result. For each task handler it then either downloads that
 * handler's rule file or passes the existing local file straight to a per-handler callback. Any
 * failure while reading, renaming or building yields null, which silently skips every handler. The
 * same class also acts as a player listener event that delivers the stored list as cues.
 */
package app.callbacks

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

import org.json.JSONObject
import androidx.media3.common.Player
import androidx.media3.common.text.Cue
import androidx.media3.common.util.ListenerSet
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * Every element of `taskHandlers` must be a `ModelManager.TaskHandler`, or the loop below throws ClassCastException.
 */
class RuleFileLoader(
    val taskHandlers: List<*>
) : ListenerSet.Event<Any>, FileDownloadTask.Callback {

    override fun onComplete(file: File) {
        // Layout: 4-byte little-endian header length, a JSON header of tensor names and shapes, then the float data.
        var parsed: HashMap<String, MTensor>? = null
        // When this check returns true, nothing is parsed, `parsed` stays null and no task handler is
        // processed. Throwables from parsing go to `CrashShieldHandler.handleThrowable`.
        if (!CrashShieldHandler.isObjectCrashing(Utils::class.java)) {
            try {
                try {
                    val stream: InputStream = FileInputStream(file)
                    // The buffer is sized from `available()`, and readFully fills exactly that
                    // many bytes or throws. Such an exception is swallowed by the catch below.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    if (available >= 4) {
                        val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                        headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        // Worked example: bytes 10 00 00 00 give headerLength 16, so the JSON
                        // spans bytes 4 to 19 and tensor data begins at offset 20. A negative or
                        // oversized length throws and yields no rules.
                        val headerLength = headerBuffer.int
                        var offset = headerLength + 4
                        if (available >= offset) {
                            val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                            val names = header.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Sorting fixes the order in which tensors are read from the data
                            // block. Each key, in ascending string order, consumes the bytes that
                            // directly follow the previous one.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val weights = HashMap<String, MTensor>()
                            var complete = true
                            for (key in keys) {
                                if (key == null) continue
                                val shapeArray = header.getJSONArray(key)
                                val shape = IntArray(shapeArray.length())
                                var size = 1
                                for (index in shape.indices) {
                                    shape[index] = shapeArray.getInt(index)
                                    size *= shape[index]
                                }
                                // Worked example: shape [2, 3] gives size 6, so 24 bytes. A shape
                                // with no entries gives size 1, one float.
                                val byteCount = size * 4
                                val end = offset + byteCount
                                // A single tensor running past the end of the file discards the
                                // whole map, not just that tensor.
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = MTensor(shape)
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, size)
                                weights[key] = tensor
                                offset = end
                            }
                            if (complete) {
                                parsed = weights
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An unreadable model file yields no rules.
                }
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, Utils::class.java)
            }
        }
        // A mapping entry whose value is null aborts the whole `let` with null, dropping every
        // tensor. Keys missing from the mapping keep their own name.
        val ruleParams = parsed?.let { hashMap ->
            HashMap<String, Any?>().apply {
                val mappings = s3.b_2.a()
                for (entry in hashMap) {
                    val paramName = if (mappings.containsKey(entry.key)) {
                        mappings[entry.key] as String? ?: return@let null
                    } else {
                        entry.key
                    }
                    put(paramName, entry.value)
                }
            }
        }
        // An exception from the rule constructor becomes null, which skips the handler loop.
        val ruleMap = ruleParams?.let {
            try {
                s3.b_2(it)
            } catch (e: Exception) {
                null
            }
        }
        ruleMap?.let { rule ->
            taskHandlers.forEach {
                val handler = it as ModelManager.TaskHandler
                // Worked example: useCase "a" with versionId 2 gives the file name a_2_rule inside
                // the ML directory.
                val fileName = "${handler.useCase}_${handler.versionId}_rule"
                val url = handler.ruleUri
                val downloadSuccessCallback =
                    F0.d_2(handler, rule)
                val destinationFile = File(Utils.getMlDir(), fileName)
                // Downloads only when a URL exists and the file is absent. Otherwise the callback
                // runs synchronously on this path, including when the URL is null and the file
                // does not exist.
                if (url != null && !destinationFile.exists()) {
                    FileDownloadTask(url, destinationFile, downloadSuccessCallback)
                        .execute()
                } else {
                    downloadSuccessCallback.onComplete(destinationFile)
                }
            }
        }
    }

    /**
     * Hands the whole `taskHandlers` list to the player listener's `onCues`.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any) {
        (p1 as Player.Listener).onCues(taskHandlers as List<Cue>)
    }
}
