package bottomsheet

import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Adds [callback] to this sheet while [owner] lives. */
fun BottomSheetBehavior<*>.observeState(owner: LifecycleOwner, callback: BottomSheetBehavior.BottomSheetCallback) =
    BottomSheetLifecycle.addCallback(this, owner, callback)
