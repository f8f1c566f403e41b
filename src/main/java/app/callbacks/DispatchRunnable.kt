/*
 * Runs one of thirteen numbered actions or a default, chosen by `targetType` when the runnable is
 * executed. `callback` and `arg` are cast to the types that branch expects, and most branches
 * simply pass both to a static method on the callback's class. Branch 6 runs a task and then calls
 * the executor's `a()` even if that task throws. Branch 7 optionally logs before completing a
 * fragment operation with an effect. The default branch treats both stored values as strings.
 */
package app.callbacks

import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.DecoderCounters
import r8.androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import r8.androidx.work.impl.workers.ConstraintTrackingWorker

/**
 * The constructor stores all three values untyped. A `targetType` that does not match the runtime
 * types of `callback` and `arg` only fails, with ClassCastException, once `run()` executes.
 */
class DispatchRunnable(val targetType: Int, val callback: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (targetType) {
            0 -> {
                E0.L.F(callback as E0.L, arg as E0.Q_2.d_2)
            }
            1 -> {
                androidx.media3.exoplayer.audio.c_2.a_2.c(callback as androidx.media3.exoplayer.audio.c_2.a_2, arg as DecoderCounters)
            }
            2 -> {
                androidx.media3.exoplayer.audio.c_2.a_2.l(callback as androidx.media3.exoplayer.audio.c_2.a_2, arg as String)
            }
            3 -> {
                DefaultDrmSessionManager.d_2.a(callback as DefaultDrmSessionManager.d_2, arg as androidx.media3.common.Format)
            }
            // Reads the dispatcher's `a` and `b` fields and passes them, in that order, to `J` on
            // the object held in `arg`.
            4 -> {
                val dispatcher = callback as androidx.media3.exoplayer.drm.b_2.a_2
                val index = dispatcher.a
                val periodId = dispatcher.b
                (arg as androidx.media3.exoplayer.drm.b_2).J(index, periodId)
            }
            5 -> {
                androidx.media3.exoplayer.video.e_2.a_2.i(callback as androidx.media3.exoplayer.video.e_2.a_2, arg as String)
            }
            6 -> {
                val runnable = arg as Runnable
                val executor = callback as androidx.appcompat.app.k_2.c_2
                // The finally block makes `executor.a()` run whether `runnable` completes or
                // throws. An exception still propagates out of `run()` after that call.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            7 -> {
                val operation = callback as androidx.fragment.app.K_2.c_2
                val effect = arg as androidx.fragment.app.b_2.g_2
                // The verbose log is written only when FragmentManager logs at VERBOSE level.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
                // Called after the optional log, so the log line always precedes completion of the
                // operation.
                operation.f(effect)
            }
            8 -> {
                androidx.fragment.app.K_2.a(callback as androidx.fragment.app.K_2, arg as androidx.fragment.app.K_2.b_2)
            }
            9 -> {
                e5.a_2.a(callback as e5.a_2, arg as Runnable)
            }
            10 -> {
                val value = arg as i3.v_2
                i3.v_2.b(callback as i3.n_2.b_2, value)
            }
            11 -> {
                val task = arg as m3.f_2.c
                m3.f_2.b(callback as m3.f_2, task)
            }
            12 -> {
                ConstraintTrackingWorker.q(callback as ConstraintTrackingWorker, arg as V4.d_2)
            }
            else -> {
                val queriedEvent = callback as String
                val buttonText = arg as String
                v3.f_2.a_2.b(queriedEvent, buttonText, FloatArray(0))
            }
        }
    }
}
