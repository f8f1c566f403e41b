/*
 * RecyclerView adapter for SettingsItem rows, all inflated from one layout. Binding sets the
 * title's weight, shows the switch only when the item has a checked state, and wires clicks to
 * onItemClick. DiffUtil matches rows by id.
 */
package settingslist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.R
import recycler.ClickableAdapter
import settings.SettingsItem

/** Settings rows: headers, link rows and switch rows. */
class SettingsListAdapter : ListAdapter<SettingsItem, SettingsListAdapter.Holder>(Diff), ClickableAdapter<SettingsItem> {
    override var onItemClick: ((SettingsItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.settings_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.title.setTypeface(null, if (item.isHeader) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
        // The old listener is removed before isChecked changes, so a recycled row does not fire
        // the previous item's callback.
        holder.switch.setOnCheckedChangeListener(null)
        holder.switch.isVisible = item.checked != null
        holder.switch.isChecked = item.checked == true
        holder.switch.setOnCheckedChangeListener { _, checked -> item.onSwitchChanged?.invoke(checked) }
        // Header rows get no click listener, so tapping them does nothing.
        holder.itemView.setOnClickListener(if (item.isHeader) null else View.OnClickListener { onItemClick?.invoke(item) })
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.settings_row_title)
        val switch: SwitchCompat = view.findViewById(R.id.settings_row_switch)
    }

    private object Diff : DiffUtil.ItemCallback<SettingsItem>() {
        override fun areItemsTheSame(old: SettingsItem, new: SettingsItem) = old.id == new.id
        /**
         * Only title and checked are compared, so a change to isHeader or to the callback alone
         * does not rebind the row.
         */
        override fun areContentsTheSame(old: SettingsItem, new: SettingsItem) =
            old.title == new.title && old.checked == new.checked
    }
}
