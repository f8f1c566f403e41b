/*
 * Whenever rows are inserted into the chat adapter, posts a MessageRunnable for the list and
 * fragment to the main thread.
 */
package app.chatbot

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.MessageRunnable
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotInsertObserver(val recyclerView: RecyclerView, val fragment: ChatbotFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Posting instead of running inline defers the work until the current main-thread task,
        // which includes this insert notification, has returned; each insert creates its own
        // Handler and runnable.
        Handler(Looper.getMainLooper()).post(MessageRunnable(11, recyclerView, fragment))
    }
}
