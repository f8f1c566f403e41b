/*
 * Binds one lesson menu row and sends its clicks and switch changes to the fragment's view model.
 * A row with a switch state shows the switch, and a click anywhere on it toggles that switch. A
 * row without one hides the switch and reports a plain click. titleOf picks the row's text
 * resource for each kind of item.
 */
package drariria

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import recycler.Bindable
import settings.SettingsListItem
import settings.switchState

/** A lesson menu row: its title, and a switch for the switch rows; clicks and switches go to the menu. */
class MenuItemHolder(parent: ViewGroup, private val fragment: DrariRiaFragment) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_lesson_menu, parent, false)),
    Bindable<Any> {
    private val title = itemView.findViewById<TextView>(R.id.menu_item_title)
    private val switch = itemView.findViewById<SwitchCompat>(R.id.menu_item_switch)

    /**
     * The adapter hands every item as Any, so a non-SettingsListItem here fails the cast.
     */
    override fun bind(item: Any) {
        item as SettingsListItem
        title.setText(titleOf(item))
        val state = item.switchState
        // The old listener is removed first; otherwise setting isChecked on a recycled holder
        // would report the previous row's item with the new state.
        switch.setOnCheckedChangeListener(null)
        // A null switch state marks a row that has no switch.
        switch.visibility = if (state == null) View.GONE else View.VISIBLE
        // `== true` turns a null state into unchecked.
        switch.isChecked = state == true
        switch.setOnCheckedChangeListener { _, checked -> fragment.viewModel.onItemSwitchStateChanged(item, checked) }
        // On a switch row, a click toggles the switch, which fires the checked listener above, so
        // both paths end in onItemSwitchStateChanged.
        itemView.setOnClickListener { if (state == null) fragment.viewModel.onItemClicked(item) else switch.toggle() }
    }

    companion object {
        /**
         * The when has no else branch, so a new item kind must get its title here; object items
         * match by equality, class items by type.
         */
        fun titleOf(item: SettingsListItem) = when (item) {
            SettingsListItem.VocabularyPracticeItem -> R.string.lesson_menu_vocabulary
            SettingsListItem.ChatbotItem -> R.string.lesson_menu_chatbot
            is SettingsListItem.AutomaticTeachbotHelpItem -> R.string.lesson_menu_teachbot_help
            is SettingsListItem.SilentModeItem -> R.string.lesson_menu_silent_mode
            is SettingsListItem.SlowAudioItem -> R.string.lesson_menu_slow_audio
            SettingsListItem.ShareItem -> R.string.lesson_menu_share
            SettingsListItem.FeedbackItem -> R.string.lesson_menu_feedback
            SettingsListItem.ReportItem -> R.string.lesson_menu_report
        }
    }
}
