/*
 * Shows an exercise's answer items as text cards built in code, each coloured by its state and
 * reporting taps. The ItemViewModel class holds the diff callback and the tap listener and builds
 * adapters from them. observeSelection and bind attach such an adapter and submit each list a flow
 * emits. observeScroll forwards scroll offsets until the owner's lifecycle scope is cancelled.
 */
package recyclers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.elviren.AnswerItem
import app.elviren.CardState
import com.belriria.student.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun interface AnswerClick {
    fun onClick(item: AnswerItem)
}

/** The answer cards of an exercise: compared by [adapter], a tap goes to [listener]. */
class ItemViewModel(val adapter: DiffUtil.ItemCallback<Any>, val listener: (AnswerItem) -> Unit) {
    /**
     * Wraps a Java-style AnswerClick as the listener function.
     */
    constructor(askedKeyboardAdapter: DiffUtil.ItemCallback<Any>, callback: AnswerClick) :
        this(askedKeyboardAdapter, { item: AnswerItem -> callback.onClick(item) })

    /**
     * Each call builds a new adapter that shares this diff callback and listener.
     */
    fun createAdapter(): ListAdapter<Any, RecyclerView.ViewHolder> = object : ListAdapter<Any, RecyclerView.ViewHolder>(adapter) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER
                // The literal is a Long in Kotlin because it exceeds Int's range; toInt keeps its
                // 32 ARGB bits.
                setTextColor(0xFF212121.toInt())
                textSize = 18f
                // Converts 48 density-independent pixels into raw pixels: at density 2.0 this
                // gives 96.
                minHeight = (48 * resources.displayMetrics.density).toInt()
            }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every item must be an AnswerItem, or this cast fails.
            val item = getItem(position) as AnswerItem
            (holder.itemView as TextView).apply {
                text = item.answer.text
                // Selected for every state except DEFAULT, including CORRECT and INCORRECT.
                isSelected = item.state != CardState.DEFAULT
                setBackgroundColor(ContextCompat.getColor(context, colorOf(item.state)))
                // The listener is reset on each bind, so a tap reports the item this card shows
                // now.
                setOnClickListener { listener(item) }
            }
        }
    }

    /**
     * The when is exhaustive over CardState, so a new state won't compile until it is given a
     * colour.
     */
    private fun colorOf(state: CardState) = when (state) {
        CardState.DEFAULT -> R.color.answer_card_default
        CardState.SELECTED -> R.color.answer_card_selected
        CardState.CORRECT -> R.color.answer_card_correct
        CardState.INCORRECT -> R.color.answer_card_incorrect
    }
}

/** Shows [items] as cards while [scope] lives. */
fun RecyclerView.observeSelection(
    scope: CoroutineScope,
    items: Flow<List<AnswerItem>>,
    itemViewModel: ItemViewModel,
    layoutManager: RecyclerView.LayoutManager,
) {
    // Builds a new adapter on each call and replaces the list's layout manager with the one given.
    val cards = itemViewModel.createAdapter()
    this.layoutManager = layoutManager
    adapter = cards
    scope.launch { items.collect { cards.submitList(it) } }
}

fun RecyclerView.bind(
    lifecycleOwner: CoroutineScope,
    flow: Flow<List<AnswerItem>>,
    viewModel: ItemViewModel,
    layoutManager: RecyclerView.LayoutManager,
) = observeSelection(lifecycleOwner, flow, viewModel, layoutManager)

fun RecyclerView.addDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

fun RecyclerView.setItemDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** Calls [listener] with the list and its scroll offsets on each scroll while [owner]'s view lives. */
fun RecyclerView.observeScroll(owner: LifecycleOwner, listener: (RecyclerView, Int, Int) -> Unit) {
    val scroll = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = listener(recyclerView, dx, dy)
    }
    addOnScrollListener(scroll)
    owner.lifecycleScope.launch {
        try {
            // Suspends until owner's lifecycleScope is cancelled on destroy; the finally block
            // then removes the listener.
            kotlinx.coroutines.awaitCancellation()
        } finally {
            removeOnScrollListener(scroll)
        }
    }
}
