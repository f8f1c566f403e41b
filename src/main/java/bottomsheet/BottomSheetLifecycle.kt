/*
 * Ties a bottom sheet callback to a lifecycle and supplies a callback that turns hiding into
 * collapsing. addCallback registers the callback at once and removes it when the owner is
 * destroyed.
 */
package bottomsheet

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

object BottomSheetLifecycle {
    /** Adds [callback] to [behavior] while [owner] lives. */
    fun addCallback(behavior: BottomSheetBehavior<*>, owner: LifecycleOwner, callback: BottomSheetBehavior.BottomSheetCallback) {
        behavior.addBottomSheetCallback(callback)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Removing the callback on destroy keeps the behavior from calling into a destroyed
            // screen.
            override fun onDestroy(owner: LifecycleOwner) = behavior.removeBottomSheetCallback(callback)
        })
    }
}

/** Keeps a sheet that is dragged down from hiding: it settles collapsed. */
object BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Setting the state to collapsed here triggers another onStateChanged, and this check
        // ignores it because the new state is not hidden.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Slide progress needs no handling.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
