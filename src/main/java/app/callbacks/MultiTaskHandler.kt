/*
 * Routes calls from many callback interfaces through one class, and the constructor's kind value
 * picks the branch that several methods take. One instance can act as a transformer, a component
 * factory, a feature-flag listener, a JSON object parser, a listener visitor or a version
 * extractor. Kind is the only stored value, so calls carry no state between them and can come in
 * any order. The secondary constructors keep none of their extra arguments and only settle the
 * kind.
 */
package app.callbacks

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.JsonReader

import r8.com.facebook.FacebookSdk
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar

import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ScheduledExecutorService

import org.json.JSONArray

import analytics.EventCollector
import analytics.PlaybackListener
import appevents.AppEventsFeature
import collections.ListUtils
import common.ListenerRegistry
import common.TimeSource
import components.ComponentCreator
import components.Container
import errors.ErrorReport
import errors.ReportComparator
import errors.ReportFilter
import errors.ReportUploadCallback
import features.FeatureCheck
import features.SdkUtils
import inject.DeferredValue
import inject.ValueProvider
import instrument.ReportFiles
import logging.Logger
import media.MediaEntry
import parsing.ParserCallbacks
import platform.UserAgentSource
import platform.VersionComponent
import platform.VersionInfo
import platform.VersionRegistry
import preferences.PreferenceStore
import report.ThreadEntry
import reportjson.JsonTransform
import rollouts.RolloutsHandler
import tasks.FailureListener
import transform.Transformer

class MultiTaskHandler(@JvmField val kind: Int) : Transformer, ListenerRegistry.Event, ComponentCreator,
    VersionComponent.Extractor, FailureListener, FeatureCheck.Callback, DeferredValue.Handler,
    JsonTransform.ObjectParser {

    /**
     * Gives the app's target SDK level as decimal text, so a target of 34 yields "34". A context
     * without ApplicationInfo yields the empty string, not null.
     */
    override fun versionString(context: Context): String {
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    companion object {
        @JvmStatic
        fun wrapEntry(key: String, value: String, t: String): PreferenceStore.Key<Any> {
            return PreferenceStore.Key<Any>(t)
        }

        @JvmStatic
        fun concatIntPair(prefix: String, a: Int, b: Int, suffix: String) =
            StringBuilder(prefix).append(a).append(suffix).append(b).toString()

        @JvmStatic
        fun joinIntPair(a: Int, b: Int, prefix: String, middle: String, suffix: String) =
            StringBuilder(prefix).append(a).append(middle).append(b).append(suffix)

        @JvmStatic
        fun joinLongPair(value: Long, prefix: String, mid: String, suffix: String) =
            StringBuilder(prefix).append(value).append(mid).append(suffix)

        @JvmStatic
        fun appendLongTail(base: String, value: Long, suffix: String) =
            StringBuilder(base).append(value).append(suffix)

        @JvmStatic
        fun appendLong(base: StringBuilder, value: Long, suffix: String): String {
            return base.append(value).append(suffix).toString()
        }

        @JvmStatic
        fun formatArgs(a: Array<Any?>, len: Int, fmt: String, not: String): String {
            return String.format(fmt, *Arrays.copyOf(a, len))
        }
    }

    /**
     * Kind 1 wraps a TimeSource in a new EventCollector, and every other kind unwraps a
     * MediaEntry's value. A null or mistyped input fails at the cast.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            1 -> {
                EventCollector((input as TimeSource))
            }
            else -> {
                (input as MediaEntry).value
            }
        }
    }

    /**
     * Failures reported here are swallowed: nothing is logged or rethrown.
     */
    override fun onError(error: Exception) {
    }

    /**
     * Reads one JSON object into a ThreadEntry, copying importance, name and frames. Each frames
     * element is parsed with ParserCallbacks(24). The reader must be positioned at the object's
     * opening brace.
     */
    override fun parse(reader: JsonReader): Any {
        val result = ThreadEntry.Builder()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "importance" -> {
                    result.setImportance(reader.nextInt())
                }
                "name" -> {
                    result.setName(reader.nextString())
                }
                "frames" -> {
                    result.setFrames(JsonTransform.parseArray(reader, ParserCallbacks(24)))
                }
                else -> {
                    // Unknown keys must have their value consumed, otherwise the next nextName()
                    // call would hit a value instead of a name and throw.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits at whatever follows, for example the next
        // element of an enclosing array.
        reader.endObject()
        return result.build()
    }

    /**
     * Kind 9 builds a UserAgentSource from every VersionInfo in the container plus the shared
     * VersionRegistry. Kind 10 hands the container on. All other kinds ignore the container and
     * return a registry value cast to ScheduledExecutorService.
     */
    override fun createComponent(container: Container): Any {
        when (kind) {
            9 -> {
                return UserAgentSource(container.allOf(VersionInfo::class.java), VersionRegistry.getInstance())
            }

            10 -> {
                return FirebaseSessionsRegistrar.c(container)
            }
        }
        return ExecutorsRegistrar.c.get() as ScheduledExecutorService
    }

    /**
     * The provider must hold a RolloutsHandler. Registering comes first, so the log line appears
     * only after register() returns without throwing.
     */
    override fun onRegister(eventBus: ValueProvider) {
        (eventBus.get() as RolloutsHandler).register()
        Logger.DEFAULT.log(/* message = */ "Registering RemoteConfig Rollouts subscriber", /* throwable = */ null)
    }

    /**
     * Kind 19 passes the flag on either way, and kind 20 acts only on true. Every other kind
     * uploads error reports, but only when enabled is true, auto-logging is on and processing is
     * not restricted.
     */
    override fun onEnabledChanged(enabled: Boolean) {
        when (kind) {
            19 -> {
                FacebookSdk.c(enabled)
            }

            20 -> {
                if (enabled) {
                    AppEventsFeature.enable()
                }
            }
            else -> {
                if (enabled && com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !SdkUtils.isProcessingRestricted()) {
                    val reportDir = ReportFiles.getReportDir()
                    // A missing report directory counts as no files, so sendReports is still
                    // called, with an empty array.
                    val files: Array<File> = if (reportDir == null) {
                        arrayOf()
                    } else {
                        reportDir.listFiles(ReportFilter(0))
                    }
                    val reports = ArrayList<ErrorReport>()
                    for (file in files) {
                        val report = ErrorReport(file)
                        // Reports failing isValid are left out of the sort and the batch.
                        if (report.isValid()) {
                            reports.add(report)
                        }
                    }
                    // Sorting before the cap decides which reports fill the first 1000 slots.
                    ListUtils.sort(reports, ReportComparator(0))
                    // Send at most 1000 reports in one batch
                    val array = JSONArray()
                    var i = 0
                    while (i < reports.size && i < 1000) {
                        array.put(reports[i])
                        i++
                    }
                    ReportFiles.sendReports("error_reports", array, ReportUploadCallback(reports))
                }
            }
        }
    }

    // Each kind only requires a non-null listener
    override fun invoke(it: Any?) {
        // Casting is the only work done. The class reference is discarded, and all six branches
        // behave the same.
        when (kind) {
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

    /**
     * The four extra arguments are dropped, and this form always yields kind 5.
     */
    constructor(eventTime: PlaybackListener.EventTime, count: Int, first: Long, second: Long) : this(5)

    constructor(
        eventTime: PlaybackListener.EventTime,
        item: androidx.media3.common.Format,
        evaluation: EvaluationResult
    ) : this(3)

    constructor(eventTime: PlaybackListener.EventTime, value: Any?, kind: Int) : this(kind)

    /**
     * Whatever kind is passed, this form yields kind 6.
     */
    constructor(eventTime: PlaybackListener.EventTime, flag: Boolean, kind: Int) : this(6)

    constructor(value: Any?, kind: Int) : this(kind)

}
