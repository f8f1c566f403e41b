/*
 * Serves many callback interfaces from one class, with the constructor's kind picking the branch
 * in apply, onEnabledChanged, invoke and createComponent. Beside those dispatchers it holds
 * self-contained pieces: a JSON parser for image entries, an EXIF-aware bitmap decoder, an
 * animator step that moves a view sideways and a version extractor reporting the minimum SDK. Only
 * kind is stored, so nothing passes between calls and they can run in any order.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.util.Base64
import android.util.JsonReader
import android.view.View

import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.recyclerview.widget.RecyclerView

import r8.com.facebook.FacebookSdk
import com.google.android.gms.internal.play_billing.zzby
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService

import analytics.PlaybackListener
import common.ListenerRegistry
import components.ComponentCreator
import components.Container
import crashes.CrashFeature
import exif.ExifReader
import features.FeatureCheck
import image.BitmapImageDecoder
import layout.LayoutCallbacks
import loading.LoadData
import loading.LoadInfo
import media.PlayerEvents
import metadata.MetadataFeature
import naming.QualifiedName
import naming.SimpleName
import ondevice.OnDeviceFeature
import platform.VersionComponent
import report.ImageEntry
import report.ReportEncoding
import reportjson.JsonTransform
import segments.Segment
import storage.EventStore
import suggestions.SuggestionsFeature
import transform.Transformer

/**
 * A kind that matches no case takes each branching method's else path. For example, apply with
 * kind 19 reads a Cursor, while apply with kind 1 treats its input as a Segment.
 */
class TaskAdapter(@JvmField val kind: Int) : ListenerRegistry.Event, BitmapImageDecoder.Decoder, ComponentCreator,
    VersionComponent.Extractor, com.google.android.material.internal.k_2.a_2,
    LayoutCallbacks.Check, FeatureCheck.Callback, EventStore.Operation, Transformer, JsonTransform.ObjectParser {

    /**
     * ApplicationInfo exposes minSdkVersion only from API 24 (N). Older devices, like a missing
     * ApplicationInfo, get the empty string.
     */
    override fun versionString(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return if (applicationInfo != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) applicationInfo.minSdkVersion.toString() else ""
    }

    companion object {
        @JvmStatic
        fun appendViewId(seq: RecyclerView, sb: StringBuilder): String {
            return sb.append(seq.I()).toString()
        }

        @JvmStatic
        fun resolveChild(name: String, parent: QualifiedName, zero: String): QualifiedName {
            return parent.child(SimpleName.of(name))
        }

        @JvmStatic
        fun computeSize(sizeHint: Int, con: Int, strNo: Int, long: Int): Int {
            return (CodedOutputStream.computeUInt32SizeNoTag(sizeHint) + con + strNo + long)
        }

        @JvmStatic
        fun sizeOfTriple(su1: Int, su2: Int, num: Int): Int {
            return (zzby.zzw(su1) + su2 + num)
        }

        @JvmStatic
        fun appendInt(v1: Int, seg: String): String {
            return StringBuilder(seg).append(v1).toString()
        }

        @JvmStatic
        fun joinStrings(sb: String, s1: String, s2: String, s3: String, s4: String): StringBuilder {
            return StringBuilder(sb).append(s1).append(s2).append(s3).append(s4)
        }

        @JvmStatic
        fun appendPair(
            out: StringBuilder,
            k: Int,
            sepA: String,
            v: Int,
            sepB: String
        ) {
            out.append(k).append(sepA).append(v).append(sepB)
        }
    }

    /**
     * Kind 19 reads column 0 of the cursor's next row as a long and returns null once no row is
     * left. Each call advances the cursor, so it consumes one row. Other kinds read a Segment's
     * timeUs.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            19 -> {
                val cursor = input as Cursor
                if (!cursor.moveToNext()) null else cursor.getLong(0)
            }
            else -> {
                val timeUs = (input as Segment).timeUs
                // An unset time is reported as zero
                if (timeUs == -9223372036854775807L) 0L else timeUs
            }
        }
    }

    /**
     * Rejects every input, whatever the five values are.
     */
    override fun accepts(i1: Int, i2: Int, i3: Int, i4: Int, i5: Int): Boolean {
        return false
    }

    /**
     * Kinds 20 and 21 and the default only enable their feature on true and ignore false. Kind 24
     * also disables on false, and kind 18 passes the flag on either way.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        when (kind) {
            18 -> {
                FacebookSdk.g(enabled)
            }
            20 -> {
                if (enabled) {
                    MetadataFeature.enable()
                }
            }
            21 -> {
                if (enabled) {
                    SuggestionsFeature.enable()
                }
            }

            24 -> {
                if (enabled) {
                    OnDeviceFeature.enable()
                }else{
                    OnDeviceFeature.disable()
                }
            }
            else -> {
                if (enabled) {
                    CrashFeature.enable()
                }
            }
        }
    }

    // Each kind only requires a non-null listener
    override fun invoke(it: Any?) {
        // Each branch only casts and throws the result away. Kind 1 requires a
        // PlayerEvents.Listener and the other six branches a PlaybackListener, so a null or wrong
        // type throws.
        when (kind) {
            1 -> {
                ((it as PlayerEvents.Listener)::class.java)
            }
            2 -> {
                ((it as PlaybackListener)::class.java)
            }
            3 -> {
                ((it as PlaybackListener)::class.java)
            }
            4 -> {
                ((it as PlaybackListener)::class.java)
            }
            5 -> {
                ((it as PlaybackListener)::class.java)
            }
            6 -> {
                ((it as PlaybackListener)::class.java)
            }
            else -> {
                ((it as PlaybackListener)::class.java)
            }
        }
    }

    override fun b(animator: ValueAnimator, it: View) {
        // The animated value must be a Float, or the cast throws. It becomes the view's horizontal
        // offset in pixels, so 12.5 shifts the view 12.5 px right of its layout position.
        val animatedValue = animator.animatedValue as Float
        it.translationX = animatedValue
    }

    /**
     * Builds an ImageEntry from one JSON object. Unknown keys have their values skipped so the
     * reader stays aligned on names.
     */
    override fun parse(reader: JsonReader): Any {
        val result = ImageEntry.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            when (key) {
                "size" -> {
                    result.setSize(reader.nextLong())
                }
                "name" -> {
                    val name = reader.nextString()
                    result.setName(name)
                }
                "uuid" -> {
                    // uuid arrives as Base64 and is decoded to raw bytes, then read as text in the
                    // report charset. Malformed Base64 makes Base64.decode throw
                    // IllegalArgumentException out of parse.
                    val uuid = String(
                        Base64.decode(reader.nextString(), Base64.NO_WRAP),
                        ReportEncoding.charset()
                    )
                    result.setUuid(uuid)
                }
                "baseAddress" -> {
                    val address = reader.nextLong()
                    result.setBaseAddress(address)
                }
                else -> {
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return result.build()
    }

    /**
     * Decodes only the first rawSize bytes, then reads the EXIF orientation from those same bytes
     * and rotates to match.
     */
    override fun decodeRotated(rawSize: Int, rawBitmapData: ByteArray): Bitmap {
        // A null from BitmapFactory means the bytes could not be decoded. It becomes an
        // ImageDecoderException that reports both the array length and rawSize.
        val bitmap = BitmapFactory.decodeByteArray(rawBitmapData, 0, rawSize)
            ?: throw ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = ${rawBitmapData.size}, input length = $rawSize)")
        val exifInterface: ExifReader
        try {
            // use closes the stream once the reader is built. An IOException is rethrown wrapped,
            // so callers only have to handle ImageDecoderException.
            exifInterface = ByteArrayInputStream(rawBitmapData, 0, rawSize).use { ExifReader(it) }
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
        // Tag values map to degrees clockwise. For example, orientation 6 gives 90 and 3 gives
        // 180, while any unlisted value gives 0.
        val rotationDegrees = when (exifInterface.readOrientation()) {
            3, 4 -> 180
            5, 8 -> 270
            6, 7 -> 90
            else -> 0
        }
        // The early return hands back the decoded bitmap itself, with no copy made.
        if (rotationDegrees == 0) {
            return bitmap
        }
        val transformationMatrix = Matrix()
        transformationMatrix.postRotate(rotationDegrees.toFloat())
        // Produces a new bitmap whose width and height swap for 90 and 270 degrees, with filtering
        // turned off.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, transformationMatrix, false)
    }

    /**
     * Kind 10 and the default both pass the container on. Kind 16 ignores it and returns a
     * registry value cast to ScheduledExecutorService.
     */
    override fun createComponent(container: Container): Any {
        when (kind) {
            10 -> {
                return FirebaseSessionsRegistrar.a(container)
            }
            16 -> {
                return ExecutorsRegistrar.b.get() as ScheduledExecutorService
            }
        }
        return TransportRegistrar.c(container)
    }

    constructor(eventTime: PlaybackListener.EventTime, kind: Int) : this(kind)

    /**
     * The event time, LoadInfo and LoadData are dropped, and this form always yields kind 6.
     */
    constructor(eventTime: PlaybackListener.EventTime, loadInfo: LoadInfo, loadData: LoadData) : this(6)

    /**
     * Only kind is kept, and the other two arguments are dropped.
     */
    constructor(eventTime: PlaybackListener.EventTime, value: Any?, kind: Int) : this(kind)
}
