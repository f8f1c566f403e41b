package app.chatbot

import android.view.ViewGroup
import app.adapter.BindingItemViewHolder
import com.belriria.student.R

object MessageHolderFactory : (ViewGroup, Int) -> BindingItemViewHolder {
    /** Each row type has its layout: bot text, bot image, user message, typing, reached goal. */
    private val LAYOUTS = intArrayOf(
        R.layout.item_chatbot_message, R.layout.item_chatbot_message_image, R.layout.item_chatbot_user_message,
        R.layout.item_chatbot_typing, R.layout.item_chatbot_reached_goal,
    )

    override fun invoke(parent: ViewGroup, viewType: Int): BindingItemViewHolder {
        return BindingItemViewHolder(parent, LAYOUTS[viewType])
    }
}
