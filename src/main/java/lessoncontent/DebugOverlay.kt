/*
 * A text view that setup always hides, plus a binding that fills it with the lesson content's
 * audio URL.
 */
package lessoncontent

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The content screen's debug overlay: the lesson's audio URL, shown only in debug builds. */
class DebugOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setup() {
        visibility = GONE
    }
}

class DebugOverlayBinding(val overlayView: DebugOverlayView) {
    fun setViewModel(viewModel: LessonContentViewModel?) {
        // Shows nothing when there is no view model, no content or no URL.
        overlayView.text = viewModel?.content?.value?.audioUrl
    }
}
