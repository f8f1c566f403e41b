/*
 * Gathers audio-sink, track-selection, seek-mapping, messaging, dependency-registration and UI
 * callbacks into one class, casting target to a different type in each override. Only invoke and
 * onMenuItemClick branch on kind. adjustPosition scales a time by the stream's sample rate and
 * bounds it to valid sample indices. selectTracks builds one audio candidate per track of a group,
 * pairing each track index with its entry in the support array.
 */
package app.callbacks

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.audio.DefaultAudioSink
import audio.OutputCapabilities
import bridge.AnalyticsBridge
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.belriria.student.R
import com.belriria.student.feature.billing.sales.SalesFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserFragment
import components.ComponentKey
import components.ComponentSource
import components.InstanceFactory
import extractor.SeekHelper
import extractor.StreamInfo
import inject.LateBinding
import inject.LazySource
import media.Listeners
import media.MediaUtil
import playback.PlaybackAnalytics
import player.PlayerCallbacks
import player.TrackGroupInfo
import result.ResultCallback
import tracks.TrackChooser
import java.util.concurrent.CountDownLatch
import com.google.common.collect.ImmutableList

/**
 * Shared callback implementation: [kind] selects the behaviour of a call and
 * [target] is the object the callback acts on.
 */
class ResultDispatcher(val target: Any, val kind: Int) :
    Listeners.Event,
    androidx.media3.exoplayer.audio.a_2.e_2,
    TrackChooser.Candidate.Factory,
    SeekHelper.PositionMapper,
    Toolbar.OnMenuItemClickListener,
    OnSuccessListener<Any?>,
    InstanceFactory<Any?>,
    LateBinding.Handler,
    ResultCallback,
    Continuation<Any?, Any?> {

    /**
     * Used for error reporting: the resulting kind 1 makes invoke send the exception to the
     * analytics listener. eventInfo is not stored.
     */
    constructor(eventInfo: PlaybackAnalytics.EventInfo, target: PlaybackException) : this(target, 1)

    /**
     * Returns the registrar's result for the given source; target must be a ComponentKey.
     */
    override fun registerMessaging(p1: ComponentSource): Any? = target.let {
        it as ComponentKey
        FirebaseMessagingRegistrar.a(it, p1)
    }

    override fun d(p1: OutputCapabilities) {
        target as DefaultAudioSink
        target.Q(p1)
    }

    // Converts a time in microseconds to a sample index within the stream.
    override fun adjustPosition(p1: Long): Long {
        target as StreamInfo
        // Multiplying before dividing keeps sub-second precision. For example, 500000 µs at 44100
        // Hz gives 22050 before the bounds 0 and totalSamples - 1 are applied.
        return MediaUtil.clamp(p1 * target.sampleRate / 1000000, 0, target.totalSamples - 1)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // kind 0 passes playback state and play-when-ready together from the snapshot. Any
            // other kind expects a PlaybackException target and reports it as a player error.
            0 -> {
                target as PlaybackSnapshot
                p1 as PlayerCallbacks.Listener
                p1.onPlayerStateChanged(target.playbackState, target.playWhenReady)
            }

            else -> {
                target as PlaybackException
                p1 as PlaybackAnalytics
                p1.onPlayerError(target)
            }
        }
    }

    override fun handleSubscription(p1: LazySource) = target.let {
        it as AnalyticsBridge
        AnalyticsBridge.attachProvider(it, p1)
    }

    override fun onSuccess(p0: Any?) {
        target as FirebaseMessaging
        p0 as CloudMessage?

        p0?.let {
            com.google.firebase.messaging.t_2.b(it.intent)
            target.q()
        }
    }

    override fun onMenuItemClick(p0: MenuItem): Boolean {
        return when (kind) {
            // kind 5 handles only the settings item and returns false for other items, so those
            // clicks are not consumed. Every other kind treats target as SalesFragment and
            // consumes any click.
            5 -> {
                target as LessonActivity
                when(p0.itemId) {
                    R.id.overflowMenuItemSettings -> {
                        target.viewModel.onSettingsMenuClicked()
                        true
                    }
                    else -> { false }
                }
            }

            else -> {
                target as SalesFragment
                target.viewModel.onSalesMenuClicked()
                true
            }
        }
    }

    override fun handleResult(p1: Any?) {
        p1 as ActivityResult
        target as LevelChooserFragment
        // The level is passed only for an OK result carrying the extra and is null otherwise, so a
        // cancelled chooser still reaches the view model, as null.
        target.viewModel.onRecommendedLevelSelected(
            if (p1.resultCode == Activity.RESULT_OK && p1.data?.hasExtra("RECOMMENDED_LEVEL") == true) {
                p1.data?.getIntExtra("RECOMMENDED_LEVEL", 0)
            } else {
                null
            }
        )
    }

    override fun selectTracks(
        rendererIndex: Int,
        group: TrackGroupInfo,
        tracks: IntArray
    ): ImmutableList<*> =
        ImmutableList.Builder<TrackChooser.AudioCandidate>().apply {
            // Builds one candidate per track in the group. tracks is indexed by trackIndex, so it
            // needs at least group.length entries. Every candidate shares the renderer index, the
            // group and the target cast to TrackChooser.Settings.
            repeat(group.length) { trackIndex ->
                val support = tracks[trackIndex]
                add(
                    TrackChooser.AudioCandidate(
                        rendererIndex,
                        group,
                        trackIndex,
                        target as TrackChooser.Settings,
                        support
                    )
                )
            }
        }.build()

    override fun then(p0: Task<Any?>): Any? {
        target as CountDownLatch
        // Counts the latch down whatever the task outcome, releasing waiting threads when the
        // count reaches zero. The return value is always null.
        target.countDown()
        return null
    }
}
