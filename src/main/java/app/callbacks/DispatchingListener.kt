/*
 * Like DispatchingCallback, maps many listener interfaces onto one object holding other and kind,
 * and each override casts other to whatever it needs. create, invoke, run and onMenuItemClick read
 * kind to choose between a few fixed targets. The secondary constructor stores a frame size under
 * kind 3, which drives the video-size path of invoke. The remaining overrides ignore kind: they
 * forward to other, adjust view padding, rate a codec against a format, or copy a task outcome
 * into a completion source.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import r8.androidx.media3.exoplayer.mediacodec.MediaCodecUtil

import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.belriria.student.feature.billing.shop.ShopFragment
import com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment

import components.QualifiedKey

import java.util.concurrent.Executor

import activityresult.ResultCallback
import analytics.PlaybackAnalyticsListener
import appcore.CoreApp
import components.DependencyContainer
import components.InstanceFactory
import crashreport.NativeComponentProxy
import cues.CueItem
import deferred.DeferredValue
import deferred.ValueProvider
import dialogs.WebViewDialog
import eventstore.EventRepository
import guard.CriticalGuard
import heartbeat.HeartbeatConsumer
import heartbeat.HeartbeatController
import listeners.ListenerList
import listeners.ValueConsumer
import player.FrameSize
import player.PlayerContract
import scheduler.UploadWorker
import trackselection.SelectionRules
import useragent.UserAgentSource
import viewinsets.InsetsListener
import viewinsets.InsetsSnapshot
import com.google.common.collect.ImmutableList

// One listener object whose behaviour depends on [kind].
class DispatchingListener(val other: Any?,
                          val kind: Int) :
    ListenerList.Event<Any?>,
    PlayerHooks.Callback,
    InstanceFactory<Any?>,
    MediaCodecUtil.e_2<Any?>,
    SelectionRules.Parameters.Hook,
    Toolbar.OnMenuItemClickListener,
    androidx.fragment.app.FragmentResultListener,
    InsetsListener,
    ResultCallback<Any?>,
    CriticalGuard.Section<Any?>,
    DeferredValue.Handler<Any?>,
    ValueConsumer<Any?>,
    Continuation<Any?, Any?>,
    WebViewDialog.CompletionListener {

    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo?, frameSize: FrameSize?) : this(frameSize, 3)

    override fun handle(provider: ValueProvider<Any?>) {
        NativeComponentProxy.onProviderAvailable(other as NativeComponentProxy, provider)
    }

    /**
     * Applies to view the left, right and bottom padding of other together with the top of the
     * type-1 insets; the insets are returned unconsumed, so they keep propagating.
     */
    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val target = other as View
        val it = insets.getInsets(1)
        view.setPadding(target.paddingLeft, it.top, target.paddingRight, target.paddingBottom)
        return insets
    }

    /**
     * Returns 1 or 0. t.c(format, false) is evaluated only when t.b equals format.sampleMimeType or
     * MediaCodecUtil.b(format); otherwise the result is 0.
     */
    override fun d(t: Any?): Int {
        (t as androidx.media3.exoplayer.mediacodec.d_2)
        val format = other as androidx.media3.common.Format
        return (if (
            t.b != format.sampleMimeType && t.b != MediaCodecUtil.b(format)) false
        else t.c(format, false)).let {
            if(it) 1 else 0
        }
    }

    /**
     * kind 4 builds a heartbeat controller from the context, the app's persistence key, every
     * registered heartbeat consumer, a user-agent provider, and an executor looked up by the
     * qualified key held in other. Any other kind returns other itself as a fixed instance.
     */
    override fun create(container: DependencyContainer): Any? {
        return when(kind){
            4 -> HeartbeatController(
                container.get(Context::class.java),
                container.get(CoreApp::class.java).getPersistenceKey(),
                container.setOf(HeartbeatConsumer::class.java),
                container.getProvider(UserAgentSource::class.java),
                container.getQualified(other as QualifiedKey<*>) as Executor
            )
            else -> other
        }
    }

    /**
     * kind 0 delegates to the player's static dispatcher, and kind 1 rebuilds device info from the
     * enclosing player on every call. Any other kind, including 3 from the secondary constructor,
     * reports the stored frame size.
     */
    override fun invoke(p1: Any?) {
        when(kind){
            0 -> {
                val l = other as PlayerImpl
                PlayerImpl.dispatchToListener(l, p1 as PlayerContract.Listener)
            }
            1 -> {
                val l = other as PlayerImpl.InternalListener
                (p1 as PlayerContract.Listener).onDeviceInfoChanged(PlayerImpl.buildDeviceInfo(l.`this$0`))
            }
            else -> {
                val listener = p1 as PlaybackAnalyticsListener
                val frameSize = other as FrameSize
                listener.onVideoSizeChanged(frameSize)
                val width = frameSize.width
            }
        }
    }

    override fun onResult(s: Any?) {

       // other must be a function taking ActivityResult; the generic result is cast before the
       // call.
       val  b = other as Function1<ActivityResult, Unit>
        b.invoke(s as ActivityResult)
    }

    override fun accept(v: Any?) {
        (other as ImmutableList.Builder<Any?>).add(v as CueItem)
    }

    /**
     * kind 12 returns the repository's cleanUp result; any other kind runs the pending uploads and
     * returns null.
     */
    override fun run(): Any? {
        when(kind){
            12 -> {
                val s = other as EventRepository
                return s.cleanUp()
            }
            else -> {
                val s = other as UploadWorker
                UploadWorker.runPending(s)
            }
        }
        return null
    }

    /**
     * Copies the task outcome into the completion source with the trySet calls, so a source that
     * is already completed is left as is. A cancelled task has neither a result nor an exception
     * and leaves the source untouched. The continuation itself always returns null.
     */
    override fun then(task: Task<Any?>): Any? {
        val source = other as TaskCompletionSource<Any?>

        task.apply {
            if (isSuccessful) {
                source.trySetResult(result)
                return@apply
            } else if (exception != null) {
                source.trySetException(exception!!)
                return@apply
            }
        }
        return null
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (other as Function2<String?, Bundle?, Unit>).invoke(requestKey, result)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // kind 7 closes the onboarding sales screen and any other kind closes the shop; both
        // report the click as handled.
        when(kind){
            7 -> {
                val i = other as OnboardingSalesFragment
                i.viewModel.onCloseClicked()
                return true
            }
            else -> {
                val i = other as ShopFragment
                i.viewModel.onCloseClicked()
                return true
            }
        }
    }

    /**
     * facebookException is ignored. A null bundle is replaced by an empty one, so the activity
     * always finishes with RESULT_OK and an intent. Without an attached activity nothing
     * happens.
     */
    override fun onDialogComplete(bundle: Bundle?, facebookException: FacebookException?) {
        var resultBundle = bundle
        val activity = (other as FacebookDialogFragment).activity
        if (activity != null) {
            val intent = Intent()
            if (resultBundle == null) {
                resultBundle = Bundle()
            }
            intent.putExtras(resultBundle)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
