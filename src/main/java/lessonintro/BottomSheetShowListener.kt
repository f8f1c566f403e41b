/*
 * When the intro dialog shows, its sheet jumps to fully expanded. skipCollapsed makes a downward
 * drag hide the sheet rather than stop at the collapsed height.
 */
package lessonintro

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens the sheet fully once shown, so the whole intro is visible. */
class BottomSheetShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
    }
}
