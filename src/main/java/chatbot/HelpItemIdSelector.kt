/*
 * Gives each help row an id that depends only on what the row shows.
 */
package chatbot

import com.belriria.student.feature.dashboard.learning.chatbot.HelpItem

/** A help row's id: a suggestion by its text, a placeholder by its place. */
object HelpItemIdSelector : (HelpItem) -> Any? {
    /**
     * The placeholder at index 2 gets the id "placeholder2". The when has no else, so only these
     * two kinds of item are handled.
     */
    override fun invoke(item: HelpItem): Any? = when (item) {
        is HelpItem.Suggestion -> item.text
        is HelpItem.Placeholder -> "placeholder" + item.index
    }
}
