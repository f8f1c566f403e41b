package app.callbacks

import android.content.Context

import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK

/**
 * The three `Any?` fields are cast per `type`. For type 2 they hold a Context, a preferences file
 * name and an application id.
 */
class PingRunnable (
    val fragment: Any?,
    val tabPosition: Any?,
    val tab: Any?,
    val type: Int
) : Runnable {
    /**
     * Fixes the preferences file name and selects type 2.
     */
    constructor(context: Context, applicationId: String) :
        this(context, "com.facebook.sdk.attributionTracking", applicationId, 2)

    override fun run() {
        when (type) {
            0 -> {
                E0.a0_2.a(
                    fragment as E0.a0_2,
                    tabPosition as com.google.common.collect.e_2.a_2<*>,
                    tab as androidx.media3.exoplayer.source.k_2.b_2
                )
            }
            1 -> {
                AFi1kSDK.b(fragment as AFi1kSDK, tabPosition as AFi1pSDK, tab as Runnable)
            }
            else -> {
                val context = fragment as Context
                val sharedPreferencesName = tabPosition as String
                val currentApplicationId = tab as String
                // When this check returns true, nothing is read or written.
                if (C3.a_2.c(t3.a_2::class.java)) return
                try {
                    val sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
                    val pingKey = "pingForOnDevice$currentApplicationId"
                    // A stored value of 0 means no ping is recorded yet for this application id.
                    // Once the time is written, later runs skip the send.
                    if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
                        if (!C3.a_2.c(t3.c_2::class.java)) {
                            try {
                                t3.c_2.a.c(t3.c_2.a_2.MOBILE_APP_INSTALL, currentApplicationId, ob.F_2.c)
                            } catch (t: Throwable) {
                                // A failed send is passed on here, and the timestamp is still
                                // written below, so the send is not retried.
                                C3.a_2.b(t3.c_2::class.java, t)
                            }
                        }
                        val editor = sharedPreferences.edit()
                        editor.putLong(pingKey, System.currentTimeMillis())
                        // `apply()` saves asynchronously; a second run before the write lands can
                        // still see 0.
                        editor.apply()
                    }
                } catch (t: Throwable) {
                    C3.a_2.b(t3.a_2::class.java, t)
                }
            }
        }
    }
}
