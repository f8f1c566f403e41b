package popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

/** A small tooltip shown above an anchor view until dismissed. */
class TooltipPopup(context: Context, text: CharSequence) {
    private val window = PopupWindow(
        TextView(context).apply {
            this.text = text
            setPadding(24, 16, 24, 16)
            setBackgroundColor(0xFF212121.toInt())
            setTextColor(0xFFFFFFFF.toInt())
        },
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
    )

    val isShowing get() = window.isShowing

    fun show(anchor: View) {
        if (!window.isShowing && anchor.isAttachedToWindow) window.showAsDropDown(anchor)
    }

    fun dismiss() = window.dismiss()
}
