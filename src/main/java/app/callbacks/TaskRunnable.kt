/*
 * Runs one of ten numbered actions or a default, selected by `targetType`, that forward media,
 * window-layout, sensor, SDK and messaging events to their handlers. Most branches cast `callback`
 * and `arg` and pass them to a static method or call a method on one of them. Branch 8 forwards
 * only EditText views, and only under a CrashShieldHandler guard. Branch 9 logs a fragment
 * strict-mode violation and then throws it.
 */
package app.callbacks

import android.hardware.SensorEvent
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.EditText

import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters

import com.appsflyer.internal.AFi1gSDK
import com.appsflyer.internal.AFi1kSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/**
 * All three values are stored untyped, so a `targetType` that does not fit the stored objects
 * fails with ClassCastException only when `run()` executes.
 */
class TaskRunnable(val targetType: Int, val callback: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (targetType) {
            0 -> {
                // The dispatcher comes from the enclosing instance. `arg` must be an
                // android.util.Pair whose first element is an Int, and both elements are cast and
                // passed to `c0`.
                val dispatcher = E0.m0_2.c((callback as E0.m0_2.a_2).`this$0`)
                val pair = arg as Pair<*, *>
                dispatcher.c0(pair.first as Int, pair.second as androidx.media3.exoplayer.source.k_2.b_2)
            }
            1 -> {
                // Reads `a` and `b` exactly as DispatchRunnable's branch 4 does, but calls `c0`
                // instead of `J`.
                val dispatcher = callback as androidx.media3.exoplayer.drm.b_2.a_2
                val index = dispatcher.a
                val periodId = dispatcher.b
                (arg as androidx.media3.exoplayer.drm.b_2).c0(index, periodId)
            }
            2 -> {
                androidx.media3.exoplayer.video.e_2.a_2.f(callback as androidx.media3.exoplayer.video.e_2.a_2, arg as VideoSize)
            }
            3 -> {
                androidx.media3.exoplayer.video.e_2.a_2.d(callback as androidx.media3.exoplayer.video.e_2.a_2, arg as DecoderCounters)
            }
            4 -> {
                androidx.window.layout.o_2.b_2.a(callback as androidx.window.layout.o_2.b_2, arg as androidx.window.layout.WindowLayoutInfo)
            }
            5 -> {
                AFi1gSDK.a(callback as AFi1gSDK, arg as SensorEvent)
            }
            6 -> {
                AFi1kSDK.a(callback as AFi1kSDK, arg as Runnable)
            }
            7 -> {
                FirebaseMessaging.g(callback as FirebaseMessaging, arg as TaskCompletionSource<*>)
            }
            8 -> {
                val view = callback as View
                val bind = arg as k3.d_2
                // Skipped when this check returns true. Only EditText views reach `bind.d`, and
                // throwables go to `CrashShieldHandler.handleThrowable`.
                if (CrashShieldHandler.isObjectCrashing(k3.d_2::class.java)) return
                try {
                    if (view is EditText) {
                        bind.d(view)
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, k3.d_2::class.java)
                }
            }
            9 -> {
                val violation = arg as Violation
                // The violation is logged together with the name held in `callback` and is then
                // thrown out of `run()`, so it propagates to whatever thread executes this
                // runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (callback as String), violation)
                throw violation
            }
            else -> {
                // Every `targetType` outside 0 to 9 lands here, passing both values to the static
                // helper on `p3.g_2`.
                p3.g_2.a(callback as p3.g_2, arg as p3.e_2)
            }
        }
    }
}
