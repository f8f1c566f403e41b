/*
 * Adapts many unrelated callback interfaces onto one class, so that a single object holding a
 * target and a kind number can be handed to messaging, analytics, dependency-injection, player,
 * dialog and UI APIs. Each override casts target to the type it expects and forwards the call to
 * it. A target that does not match the interface being called fails with a ClassCastException at
 * call time. Only invoke reads kind, and it uses it to choose among three player and analytics
 * listener calls. The largest path, create, builds the crash-reporting stack from a dependency
 * container: it wires stores, gates and proxies into a core object, gathers build metadata from
 * resources and package info, schedules a settings load and a startup task on a single-thread
 * executor, and returns a reporter.
 */
package app.callbacks

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1iSDK
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import r8.com.facebook.login.LoginClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.belriria.student.feature.classroom.parent.ClassroomActivity
import com.belriria.student.feature.dashboard.learning.lesson.user_progress.UserProgressSummaryFragment

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ScheduledFuture

import kotlin.text.Charsets

import org.json.JSONObject

import activityresult.ResultCallback
import analytics.PlaybackAnalyticsListener
import analyticsapi.AnalyticsBridge
import appcore.CoreApp
import captions.CaptionGroup
import common.Joiner
import common.SystemClockSource
import components.DependencyContainer
import components.InstanceFactory
import crashanalytics.AnalyticsProxy
import crashanalytics.CrashReporter
import crashanalytics.SettingsLoadContinuation
import crashanalytics.StartupTask
import crashcore.AppDetails
import crashcore.BuildIdEntry
import crashcore.CrashCore
import crashcore.DataCollectionGate
import crashcore.DeliveryChannel
import crashcore.InstallIdManager
import crashcore.ResourceUtils
import crashcore.SessionSubscriber
import crashcore.WorkerThreads
import crashreport.CrashLogger
import crashreport.NativeComponentProxy
import crashreport.NativeCrashComponent
import crashreport.PlatformInfoProvider
import crashreport.RemoteConfigProxy
import cues.CueCollector
import cues.CueItem
import deeplink.DeepLinkHandler
import dialogs.WebViewDialog
import encoding.JsonEventEncoder
import functions.Mapper
import installations.InstallationsService
import listeners.ListenerList
import listeners.ValueConsumer
import loading.LoadInfo
import loading.LoadedMediaData
import network.HttpRequestMaker
import player.PlayerContract
import remoteconfig.RemoteConfigHook
import sessiondeps.SessionDependencies
import sessiondeps.SessionSubscriberContract
import sessions.SessionEventCodec
import sessions.SessionRecord
import settings.SettingsCache
import settings.SettingsCall
import settings.SettingsManager
import settings.SettingsParser
import settings.SettingsQuery
import storage.CrashFileStore
import stringutil.Concatenator
import transport.PayloadTransformer

// One callback object whose behaviour depends on [kind].
class DispatchingCallback(val target: Any?,
                          val kind: Int) :
    ListenerList.Event<Any?>,
    io.branch.referral.f_2.c_2,
    PayloadTransformer<Any?, Any?>,
    Mapper,
    AFd1iSDK.AFa1zSDK,
    LoginClient.d_2,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    InstanceFactory<Any?>,
    ResultCallback<Any?>,
    ValueConsumer<Any?>,
    Toolbar.OnMenuItemClickListener,
    WebViewDialog.CompletionListener {

    /**
     * Builds a kind-2 instance that keeps only mediaData as target, so invoke takes its else
     * branch and reports a load error; the event info, load info, exception and cancel flag are
     * dropped.
     */
    constructor(
        eventInfo: PlaybackAnalyticsListener.EventInfo?,
        loadInfo: LoadInfo?,
        mediaData: LoadedMediaData?,
        error: IOException?,
        wasCanceled: Boolean
    ) : this(mediaData, 2)

    /**
     * Turns a registration reply bundle into a token string. registration_id wins, then
     * unregistered; otherwise the error key decides which exception is thrown. For example, error
     * "RST" raises INSTANCE_ID_RESET, any other error text becomes the IOException message, and a
     * bundle with none of the three keys gives SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        // If the task failed with an IOException, getResult rethrows it as is; a null bundle falls
        // through to the outer elvis and becomes SERVICE_NOT_AVAILABLE.
        return (task.getResult(IOException::class.java) as Bundle?)?.let {
            (it.getString("registration_id")
                ?: it.getString("unregistered")
                ?: when (val error = it.getString("error")) {
                    "RST" -> throw IOException("INSTANCE_ID_RESET")
                    null -> {
                        // Logs with a fresh Throwable so the stack trace shows where the
                        // unexpected reply was handled.
                        Log.w("FirebaseMessaging", "Unexpected response: " + it, Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                    else -> throw IOException(error)
                })
        } ?: throw IOException("SERVICE_NOT_AVAILABLE")
    }

    /**
     * The returned value is ignored; the fragment's view model is only told that the user came
     * back.
     */
    override fun onResult(o: Any?) {
        val f = target as UserProgressSummaryFragment
        f.viewModel.onReturnedFromActivity()
    }

    override fun onConfigurationChanged(success: Boolean) {
        AFb1vSDK.d(target as AFb1vSDK, success)
    }

    /**
     * Any value that is not a CueItem throws on the cast.
     */
    override fun accept(o: Any?) {
        CueCollector.addItem(target as CueCollector, o as CueItem)
    }

    /**
     * Encodes a session record to JSON text through the codec's encoder, logs it, and returns its
     * UTF-8 bytes as the transport payload; a value that is not a SessionRecord throws
     * ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        val encoded = (SessionEventCodec.getEncoder() as JsonEventEncoder).encode(o as SessionRecord)
        Log.d("EventGDTLogger", "Session Event: " + encoded)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun onDialogComplete(bundle: Bundle?, facebookException: FacebookException?) {
        val it = target as FacebookDialogFragment
        it.e(bundle, facebookException)
    }

    /**
     * Returns null if the app's own package info cannot be read; otherwise it returns a reporter
     * that wraps the core, after the settings load and startup have been scheduled. Required
     * components are fetched with get and optional ones with getDeferred, so native crash
     * handling, analytics and remote config may arrive later.
     */
    override fun create(container: DependencyContainer): Any? {
        val app = container.get(CoreApp::class.java)
        val nativeComponent = container.getDeferred(NativeCrashComponent::class.java)
        val analyticsConnector = container.getDeferred(AnalyticsBridge::class.java)
        val installations = container.get(InstallationsService::class.java)
        val remoteConfig = container.getDeferred(RemoteConfigHook::class.java)
        val context: Context = app.getApplicationContext()
        val packageName = context.packageName
        val logger = CrashLogger.DEFAULT
        logger.info("Initializing Firebase Crashlytics 19.0.2 for " + packageName)
        val fileStore = CrashFileStore(context)
        val dataCollectionGate = DataCollectionGate(app)
        val idManager = InstallIdManager(context, packageName, installations, dataCollectionGate)
        val nativeComponentProxy = NativeComponentProxy(nativeComponent)
        val analyticsProxy = AnalyticsProxy(analyticsConnector)
        // A single worker thread, so handled exceptions are processed one at a time in submission
        // order.
        val crashHandlerExecutor = WorkerThreads.newSingleThread("Crashlytics Exception Handler")
        val sessionSubscriber = SessionSubscriber(dataCollectionGate, fileStore)

        // Register the subscriber with the sessions dependencies once.
        val subscriberName = SessionSubscriberContract.Name.CRASHLYTICS
        val dependency = SessionDependencies.getDependency(subscriberName)
        // If a subscriber is already present, the new one is dropped. The mutex is released only
        // on first registration, so a second create never releases it twice.
        if (dependency.getSubscriber() != null) {
            Log.d("SessionsDependencies", "Subscriber " + subscriberName + " already registered.")
        } else {
            dependency.setSubscriber(sessionSubscriber)
            Log.d("SessionsDependencies", "Subscriber " + subscriberName + " registered.")
            dependency.getMutex().release(null)
        }

        val remoteConfigProxy = RemoteConfigProxy(remoteConfig)
        // The analytics proxy is passed twice, wrapped under kinds 7 and 8, alongside the shared
        // file store, gate, executor and session subscriber.
        val crashCore = CrashCore(app, idManager, nativeComponentProxy, dataCollectionGate,

            CallbackDispatcher(analyticsProxy, 7),
            ActionDispatcher(analyticsProxy, 8),

            fileStore, crashHandlerExecutor, sessionSubscriber, remoteConfigProxy)
        val googleAppId = app.getOptions().getApplicationId()

        // Looks up the mapping-file id under the newer resource name first and falls back to the
        // legacy build_id name; 0 from both lookups means no id, and mappingFileId stays null.
        var mappingResId = ResourceUtils.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (mappingResId == 0) {
            mappingResId = ResourceUtils.resourceId(context, "com.crashlytics.android.build_id", "string")
        }
        val mappingFileId: String? = if (mappingResId != 0) {
            context.resources.getString(mappingResId)
        } else {
            null
        }

        // Build ids come from three parallel string arrays and are paired by index only when all
        // three resources exist and have equal length. For example, 2 libs, 2 arches and 3 ids
        // give an empty list and the debug line "Lengths did not match: 2 2 3".
        val buildIds = ArrayList<BuildIdEntry>()
        val libsRes = ResourceUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_lib", "array")
        val archesRes = ResourceUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_arch", "array")
        val idsRes = ResourceUtils.resourceId(context, "com.google.firebase.crashlytics.build_ids_build_id", "array")
        if (libsRes != 0 && archesRes != 0 && idsRes != 0) {
            val libs = context.resources.getStringArray(libsRes)
            val arches = context.resources.getStringArray(archesRes)
            val ids = context.resources.getStringArray(idsRes)
            if (libs.size == ids.size && arches.size == ids.size) {
                for (i in ids.indices) {
                    buildIds.add(BuildIdEntry(libs[i], arches[i], ids[i]))
                }
            } else {
                logger.debug(String.format("Lengths did not match: %d %d %d", libs.size, arches.size, ids.size), null)
            }
        } else {
            logger.debug(String.format("Could not find resources: %d %d %d", libsRes, archesRes, idsRes), null)
        }
        logger.debug("Mapping file ID is: " + mappingFileId, null)
        for (entry in buildIds) {
            val libraryName = entry.getLibraryName()
            val arch = entry.getArch()
            val buildId = entry.getBuildId()
            logger.debug(BuilderStrings.builderOf("Build id for ", libraryName, " on ", arch, ": ").append(buildId).toString(), null)
        }

        val platformInfo = PlatformInfoProvider(context)
        val installerPackageName: String?
        val appData: AppDetails
        val versionName: String
        val versionCode: String
        try {
            val appPackageName = context.packageName
            installerPackageName = idManager.getInstallerPackageName()
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(appPackageName, 0)
            // From API 28 the long version code is used, which also carries the major part that
            // the int field lacks.
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
            // A missing versionName becomes "0.0", so versionName is never null from here on.
            versionName = packageInfo.versionName ?: "0.0"
            appData = AppDetails(googleAppId, mappingFileId, buildIds, installerPackageName, appPackageName,
                versionCode, versionName, platformInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            logger.error("Error retrieving app package info.", e)
            // Without package info there are no app details, so no reporter is built; the session
            // subscriber registration above has already happened by this point.
            return null
        }
        logger.trace("Installer package name is: " + installerPackageName)

        val startupExecutor = WorkerThreads.newSingleThread("com.google.firebase.crashlytics.startup")
        val requestMaker = HttpRequestMaker()
        val installerPackage = idManager.getInstallerPackageName()
        val clock = SystemClockSource()
        val settingsParser = SettingsParser(clock)
        val settingsCache = SettingsCache(fileStore)
        val locale = Locale.US
        // The settings endpoint path is built per Google app id.
        val settingsUrl = Joiner.join("https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/", googleAppId, "/settings")
        val settingsCall = SettingsCall(settingsUrl, requestMaker)
        val deviceModel = Concatenator.concat(InstallIdManager.sanitize(Build.MANUFACTURER), "/", InstallIdManager.sanitize(Build.MODEL))
        val osBuildVersion = InstallIdManager.sanitize(Build.VERSION.INCREMENTAL)
        val osDisplayVersion = InstallIdManager.sanitize(Build.VERSION.RELEASE)
        // Repeats the same two-name lookup used for mappingFileId, this time as input to the
        // instance id.
        var buildIdResId = ResourceUtils.resourceId(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
        if (buildIdResId == 0) {
            buildIdResId = ResourceUtils.resourceId(context, "com.crashlytics.android.build_id", "string")
        }

        // Instance id: sorted, normalized identifiers hashed together.
        val parts = arrayOf(
            if (buildIdResId != 0) context.resources.getString(buildIdResId) else null,
            googleAppId, versionName, versionCode
        )
        // Each non-null part has its dashes removed and is lower-cased. The parts are then sorted
        // and concatenated before hashing, so the id does not depend on part order. For example,
        // parts null, "1:AB-C", "2.0" and "5" become "1:abc", "2.0" and "5", which join as
        // "1:abc2.05".
        val normalized = ArrayList<String>()
        for (i in 0 until 4) {
            val part = parts[i]
            if (part != null) {
                normalized.add(part.replace("-", "").lowercase(Locale.US))
            }
        }
        Collections.sort(normalized)
        val builder = StringBuilder()
        for (part in normalized) {
            builder.append(part)
        }
        val joined = builder.toString()
        // The join is empty only when every part is null or empty, and in that case no hash is
        // made.
        val instanceId = if (joined.length > 0) ResourceUtils.hash(joined) else null
        // The delivery channel id is derived from the installer package name.
        val deliveryId = DeliveryChannel.determineFrom(installerPackage).getId()
        val settingsQuery = SettingsQuery(googleAppId, deviceModel, osBuildVersion, osDisplayVersion, idManager,
            instanceId, versionName, versionCode, deliveryId)
        val settingsManager = SettingsManager(context, settingsQuery, clock, settingsParser, settingsCache,
            settingsCall, dataCollectionGate)
        settingsManager.load(startupExecutor).continueWith(startupExecutor, SettingsLoadContinuation())
        // prepare runs on the calling thread after the settings load has been started and before
        // the startup task is queued on the startup executor.
        val started = crashCore.prepare(appData, settingsManager)
        Tasks.call(startupExecutor, StartupTask(started, crashCore, settingsManager))
        return CrashReporter(crashCore)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val classroomActivity = target as ClassroomActivity
        classroomActivity.viewModel.onToolbarMenuItemClicked()
        // Returning true marks the click as consumed.
        return true
    }

    /**
     * kind 0 reports the snapshot's playback state and kind 1 the caption group. Every other kind,
     * including 2 from the secondary constructor, reports a load error for the stored media data.
     */
    override fun invoke(o: Any?) {
        when(kind){
            0 -> {
                val snapshot = target as PlaybackSnapshot
                val k: PlayerContract.Listener = o as PlayerContract.Listener
                k.onPlaybackStateChanged(snapshot.playbackState)
            }
            1 -> {
                val captions = target as CaptionGroup
                val k: PlayerContract.Listener = o as PlayerContract.Listener
                k.onCaptions(captions)
            }
            else -> {
                val mediaData = target as LoadedMediaData
                val k: PlaybackAnalyticsListener = o as PlaybackAnalyticsListener
                k.onLoadError(mediaData)
            }
        }
    }

    /**
     * When the task finishes, whether it succeeded or not, the scheduled future is cancelled
     * without interrupting a run in progress; the task's outcome is ignored.
     */
    override fun onComplete(task: Task<Any?>){
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The error argument is ignored; the referral params, possibly null, go straight to the
     * handler.
     */
    override fun c(json: JSONObject?, error: io.branch.referral.i_2?) {
        val b = target as DeepLinkHandler
        b.handleReferringParams(json)
    }
}
