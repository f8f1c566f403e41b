package conversationguide

import android.text.Spannable
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideItem
import recycler.Bindable

/** A guide tip: its text with links; a link click goes to the guide's view model. */
class GuideTipHolder(parent: ViewGroup, private val fragment: ConversationGuideFragment) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
), Bindable<Any> {
    override fun bind(item: Any) {
        item as ConversationGuideItem
        val text = itemView.resources.getStringArray(R.array.conversation_guide)[item.id]
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT) as Spannable
        (itemView as TextView).text = spanned
        val link = spanned.getSpans(0, spanned.length, URLSpan::class.java).firstOrNull()
        itemView.setOnClickListener { link?.let { fragment.viewModel.onLinkClicked(it.url) } }
    }
}
