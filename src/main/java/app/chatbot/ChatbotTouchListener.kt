/*
 * Reports every finger-down on the message list to the view model.
 */
package app.chatbot

import android.view.MotionEvent
import android.view.View
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotTouchListener(
    val fragment: ChatbotFragment
) : View.OnTouchListener {
    override fun onTouch(v: View?, e: MotionEvent?): Boolean {
        when(e?.action) {
            MotionEvent.ACTION_DOWN -> {
                fragment.viewModel.onMessageListTouched()
            }
        }
        // Returning false never consumes the event, so the list still scrolls and its children
        // still receive touches.
        return false
    }
}
