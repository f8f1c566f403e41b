/*
 * Dispatches by `type`: 0 and 1 forward their three values to static helpers, and any other value
 * runs a one-time on-device ping per application id. The ping branch checks a SharedPreferences
 * timestamp and sends an install event only when none is stored, then records the current time so
 * later runs skip it. Both the whole branch and the event send are wrapped in CrashShieldHandler
 * checks and handlers. The secondary constructor sets up that branch with a fixed preferences file
 * name.
 */
package app.callbacks

import android.content.Context

import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.common.collect.ImmutableList

class PingRunnable (
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val type: Int
) : Runnable {
    /**
     * Selects the ping branch with `type` 2, supplying the preferences file name as `arg1` and the
     * application id as `arg2`.
     */
    constructor(context: Context, applicationId: String) :
        this(context, "com.facebook.sdk.attributionTracking", applicationId, 2)

    override fun run() {
        when (type) {
            0 -> {
                E0.a0_2.a(
                    target as E0.a0_2,
                    arg1 as ImmutableList.Builder<*>,
                    arg2 as androidx.media3.exoplayer.source.k_2.b_2
                )
            }
            1 -> {
                AFi1kSDK.b(target as AFi1kSDK, arg1 as AFi1pSDK, arg2 as Runnable)
            }
            else -> {
                val context = target as Context
                val sharedPreferencesName = arg1 as String
                val currentApplicationId = arg2 as String
                // If the manager is flagged as crashing, nothing is read or written. Any throwable
                // raised inside the block is passed to the shield rather than escaping `run()`.
                if (CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager::class.java)) return
                try {
                    val sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                    val pingKey = "pingForOnDevice$currentApplicationId"
                    // getLong returns 0 for a missing key, so both an absent entry and a stored 0
                    // mean no ping has been recorded yet for this application id.
                    if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
                        if (!CrashShieldHandler.isObjectCrashing(t3.c_2::class.java)) {
                            try {
                                t3.c_2.a.c(t3.c_2.a_2.MOBILE_APP_INSTALL, currentApplicationId, emptyList<Any?>())
                            } catch (t: Throwable) {
                                CrashShieldHandler.handleThrowable(t, t3.c_2::class.java)
                            }
                        }
                        // The inner catch absorbs send failures, so the timestamp is still written
                        // when the send threw or was skipped. Later runs therefore see a nonzero
                        // value and do nothing. `apply()` commits asynchronously.
                        val editor = sharedPreferences.edit()
                        editor.putLong(pingKey, System.currentTimeMillis())
                        editor.apply()
                    }
                } catch (t: Throwable) {
                    CrashShieldHandler.handleThrowable(t, OnDeviceProcessingManager::class.java)
                }
            }
        }
    }
}
