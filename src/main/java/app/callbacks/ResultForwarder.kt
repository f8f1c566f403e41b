/*
 * One class implements many single-method callback interfaces, and each instance acts as one of
 * them. The other field holds the object the callback works on, and kind picks the branch where a
 * method has more than one. The method that runs depends on the interface the instance was
 * registered as, so other and kind must match that use, or the casts throw ClassCastException.
 */
package app.callbacks

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.media3.common.Metadata

import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment

import activityresult.ResultCallback
import analytics.PlaybackAnalyticsListener
import compat.ParcelableReader
import eventstore.EventCounters
import flows.Stream
import functional.Transform
import guard.CriticalGuard
import listeners.ListenerList
import mediaformat.ParsedChunk
import pipeline.Step
import player.EventFlags
import player.PlayerContract

// One result handler whose behaviour depends on [kind].
class ResultForwarder(val other: Any?,
                       val kind: Int) :
    ListenerList.IterationFinishedEvent<Any?>,
    ListenerList.Event<Any?>,
    androidx.media3.exoplayer.source.n_2.a_2,
    ResultCallback<Any?>,
    Transform,
    CriticalGuard.Section<Any?>,
    Step,
    androidx.fragment.app.FragmentResultListener,
    Stream.Callback,
    Continuation<Any?, Any?>

    {

    /**
     * counters becomes other, with kind 2, so invoke takes its else branch.
     */
    constructor(eventInfo: PlaybackAnalyticsListener.EventInfo?, counters: PlayerCounters?) : this(counters, 2)

    /**
     * Hands p1 as a player listener, together with the event flags, to PlayerImpl's
     * dispatchEvents, with other as the player.
     */
    override fun onIterationFinished(p1: Any?, p2: EventFlags?) {
        val l = other as PlayerImpl
        PlayerImpl.dispatchEvents(l, p1 as PlayerContract.Listener, p2)
    }

    /**
     * Returns a snapshot of the event counters held in other.
     */
    override fun run(): Any? {
        val s = other as EventCounters
        return s.snapshot()
    }

    override fun invoke(p1: Any?) {
        // Kind 1 pushes the stored metadata to a player listener. Every other kind, including 2
        // from the secondary constructor, sends the stored counters to an analytics listener.
        when(kind){
            1 -> {
                val callback = other as Metadata
                (p1 as PlayerContract.Listener).onMetadata(callback)
            }
            else ->{
                val counters = other as PlayerCounters
                (p1 as PlaybackAnalyticsListener).onCountersUpdated(counters)
            }
        }

    }

    /**
     * Same forwarding as the other Continuation: success sets the result, otherwise a present
     * exception is set, and a task with neither is ignored. try* keeps a completed source
     * unchanged.
     */
    override fun then(t: Task<Any?>): Any? {
        // Always returns null, so the task this continuation produces succeeds with null. The
        // outcome reaches the caller only through the source.
        val source = other as TaskCompletionSource<Any?>
        t.apply {
            if (isSuccessful) {
                source.trySetResult(result)
                return@apply
            }
            // A cancelled task is neither successful nor holds an exception, so it leaves the
            // source untouched.
            if (exception != null) {
                source.trySetException(exception!!)
                return@apply
            }
        }
        return null
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = other as LessonItemContainerFragment
        // From API 33 the value is read through ParcelableReader. Older releases use the untyped
        // getParcelable with a safe cast, so a value of another type becomes null.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ParcelableReader.readFinishedState(result) as Parcelable?
        } else {
            result.getParcelable<Parcelable>("FLASH_CARDS_PAGER_FINISHED")
                    as? FlashCardsPagerViewModelImpl.ExpressionsFavouriteState
        }
        // On the API 33 branch, a value of another Parcelable type throws ClassCastException here,
        // whereas the older branch turns it into null.
        val state = parcelable as FlashCardsPagerViewModelImpl.ExpressionsFavouriteState?
        state?.let {
            // The shared view model gets the favourite changes before the screen's own view model
            // hears that the flash cards finished.
            fragment.sharedViewModel.updateFavouriteState(it)
        }
        // Runs whether or not a favourite state was present.
        fragment.viewModel.onFlashCardsFinished()

    }

    override fun apply(t: Any?): Any? {
        // Only a cast: any other type throws ClassCastException.
        return t as ParsedChunk
    }

    override fun onResult(result: Any?) {
        // For kind 4, RESULT_OK with RECOMMENDED_LEVEL 3 passes 3 to onboarding, while
        // RESULT_CANCELED passes null.
        when(kind) {
            4 -> {
                val activityResult = result as ActivityResult
                val fragment = other as OnboardingSalesFragment
                // A level is passed only for RESULT_OK with the extra present; every other case
                // passes null. hasExtra is checked first, so the default 0 is never the value
                // returned.
                fragment.viewModel.onLevelTestResult( if (activityResult.resultCode == Activity.RESULT_OK) {
                    if (activityResult.data?.hasExtra("RECOMMENDED_LEVEL") == true) {
                        activityResult.data?.getIntExtra("RECOMMENDED_LEVEL", 0)
                    } else {
                        null
                    }
                } else {
                    null
                })
            }
            else ->{
                // Any other kind treats the result as a permission map, from permission name to
                // whether it was granted.
                val f = other as ResultLauncherRuntimePermissionHandler
                // The cast checks only that the result is a Map. Wrong key or value types surface
                // later, where the entries are read.
                f.f(result as Map<String, Boolean>)
            }
        }
    }

}
