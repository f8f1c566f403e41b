package app.chatbot2

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotInsertObserver(val recyclerView: RecyclerView, val fragment: ChatbotFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // positionStart and itemCount are ignored; every call posts the same runnable, which runs
        // after the current main-thread work.
        Handler(Looper.getMainLooper()).post { recyclerView.adapter?.itemCount?.takeIf { it > 0 }?.let { fragment.binding.messageRecyclerView.smoothScrollToPosition(it - 1) } }
    }
}
