/*
 * Posts one of twelve message actions, selected by `targetType`, covering player message delivery,
 * font delivery, audio and media-source events, SDK work, a wrapped task run and a chat list
 * scroll. Each branch casts `callback` and `arg` to what it needs and either calls a method on
 * them or passes them to a static helper. Exceptions are rethrown in two branches: player message
 * delivery wraps them in a RuntimeException, and branch 9 reports them before rethrowing. The
 * secondary constructor builds an instance for branch 5.
 */
package app.callbacks

import android.content.Context
import android.graphics.Typeface

import androidx.media3.common.util.Log
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.PlayerMessage
import r8.androidx.media3.exoplayer.audio.AudioSink
import r8.androidx.media3.exoplayer.source.ads.AdsMediaSource
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.internal.AFi1kSDK
import r8.com.facebook.FacebookSdk
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

import java.io.IOException

/**
 * Values are stored untyped and are only cast in `run()`, so a mismatched `targetType` surfaces as
 * ClassCastException when the runnable executes.
 */
class MessageRunnable(
    val targetType: Int,
    val callback: Any?,
    val arg: Any?,
) : Runnable {
    /**
     * Produces a `targetType` 5 runnable, with `source` as `callback` and `periodId` as `arg`.
     */
    constructor(
        source: AdsMediaSource.b_2,
        periodId: androidx.media3.exoplayer.source.k_2.b_2,
        error: IOException,
    ) : this(5, source, periodId)

    override fun run() {
        when (targetType) {
            0 -> {
                val message = arg as PlayerMessage
                // A playback exception is logged and rethrown wrapped in a RuntimeException, so it
                // leaves `run()` unchecked on whichever thread executes the runnable.
                try {
                    E0.Q_2.f(message)
                } catch (e: ExoPlaybackException) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            1 -> {
                (callback as ResourcesCompat.FontCallback).onFontRetrieved(arg as Typeface)
            }
            2 -> {
                androidx.media3.exoplayer.audio.c_2.a_2.f(callback as androidx.media3.exoplayer.audio.c_2.a_2, arg as AudioSink.a_2)
            }
            3 -> {
                // Reaches the enclosing instance through `this$0`, passes it to `c1`, and calls
                // `p` on the result with the AudioSink value from `arg`.
                androidx.media3.exoplayer.audio.g_2.c1((callback as androidx.media3.exoplayer.audio.g_2.b_2).`this$0`)
                    .p(arg as AudioSink.a_2)
            }
            4 -> {
                androidx.media3.exoplayer.source.o_2.t(callback as androidx.media3.exoplayer.source.o_2, arg as U0.E_2)
            }
            5 -> {
                val index = (arg as androidx.media3.exoplayer.source.k_2.b_2).b
                // This path always ends with a NullPointerException.
                throw NullPointerException()
            }
            6 -> {
                AFi1kSDK.c(callback as AFi1kSDK, arg as Runnable)
            }
            7 -> {
                (callback as d5.o_2).a(arg as H5.b_2)
            }
            8 -> {
                val entry = arg as m2.l_2
                e2.p_2.b(callback as e2.p_2, entry)
            }
            9 -> {
                // Runs `callback`. Any Exception is first handed to `o` on the enclosing instance
                // of `arg` and then rethrown, so the caller still sees it. Throwables that are not
                // Exceptions skip the report.
                val task = callback as Runnable
                try {
                    task.run()
                } catch (e: Exception) {
                    (arg as e5.g_2.a).`this$0`.o(e)
                    throw e
                }
            }
            10 -> {
                FacebookSdk.h(callback as Context, arg as String)
            }
            else -> {
                // The item count comes from `callback`'s adapter, while the scroll targets the
                // fragment's message list. With 12 items it scrolls smoothly to position 11, and a
                // missing or empty adapter scrolls nothing.
                val recyclerView = callback as RecyclerView
                val bind = arg as ChatbotFragment
                recyclerView.adapter?.itemCount?.takeIf { it > 0 }?.let {
                    bind.binding.messageRecyclerView.smoothScrollToPosition(it - 1)
                }
            }
        }
    }
}
