/*
 * Turns a RecyclerView into a horizontal strip of tappable characters that feed an EditText. The
 * adapter reads a list captured inside the function. A coroutine in scope replaces that list on
 * every emission of characters and then redraws the whole strip, so the strip keeps updating until
 * the scope is cancelled.
 */
package keyboard

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.elviren.AnswerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A row of [characters]; a tap types its character into [editText] at the cursor. */
fun RecyclerView.setupSpecialCharacters(scope: CoroutineScope, characters: Flow<List<AnswerItem>>, editText: EditText) {
    var items = emptyList<AnswerItem>()
    val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 12, 24, 12) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = items[position].answer.text
            (holder.itemView as TextView).text = text
            // Replaces the current selection, or inserts at the cursor when the selection is
            // empty. The positions are -1 when there is no selection, so they are clamped to 0 and
            // the character lands at the start.
            holder.itemView.setOnClickListener { editText.text.replace(editText.selectionStart.coerceAtLeast(0), editText.selectionEnd.coerceAtLeast(0), text) }
        }
    }
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    this.adapter = adapter
    scope.launch {
        characters.collect {
            items = it
            @Suppress("NotifyDataSetChanged")
            adapter.notifyDataSetChanged()
        }
    }
}
