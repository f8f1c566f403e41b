/*
 * Binds chatbot help rows. Suggestions get view type 0 and the text layout, and every other item
 * gets type 1 and the placeholder layout. The same suggestion check decides whether invoke fills a
 * row.
 */
package help

import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import com.belriria.student.feature.dashboard.learning.chatbot.HelpItem
import recycler.BindingHolder

/** Binds a help row: a suggestion shows its text and is sent when tapped. */
class HelpHolderFactory(private val fragment: ChatbotFragment) : (ViewDataBinding, HelpItem) -> Unit {
    override fun invoke(binding: ViewDataBinding, item: HelpItem) {
        // Placeholder rows stay as inflated, while the root of the suggestion layout must be a
        // TextView for the cast below.
        if (item !is HelpItem.Suggestion) return
        (binding.root as TextView).text = item.text
        binding.root.setOnClickListener { fragment.viewModel.onHelpItemClicked(item) }
    }

    companion object {
        fun viewTypeOf(item: HelpItem) = if (item is HelpItem.Suggestion) 0 else 1

        fun create(parent: ViewGroup, viewType: Int) =
            BindingHolder(parent, if (viewType == 0) R.layout.item_chatbot_help_text else R.layout.item_chatbot_help_placeholder)
    }
}
