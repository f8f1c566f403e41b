/*
 * Supplies the text views that a ViewSwitcher creates on request, each styled with the prompt
 * font, the prompt text color and the prompt text size from resources.
 */
package app.chatbot

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotViewFactory(val fragment: ChatbotFragment) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        return TextView(fragment.requireContext()).apply {
            val typeface = ResourcesCompat.getFont(this.context, R.font.prompt_regular)
            // Keeps the style of the view's current typeface
            this.setTypeface(Typeface.create(typeface, this.typeface?.style ?: Typeface.NORMAL))
            this.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.cb__prompt_text_color))
            // getDimension already returns scaled pixels, so the pixel unit keeps the size from
            // being scaled a second time.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(R.dimen.cb__prompt_text_size))
        }

    }
}
