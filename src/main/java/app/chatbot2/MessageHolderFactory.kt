package app.chatbot2

import android.view.ViewGroup
import app.adapter.BindingItemViewHolder
import com.belriria.student.R

object MessageHolderFactory : (ViewGroup, Int) -> BindingItemViewHolder {
    /**
     * viewType is ignored; every row inflates the same chatbot_item layout.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): BindingItemViewHolder {
        return BindingItemViewHolder(parent, R.layout.chatbot_item)
    }
}
