/*
 * Turns a RecyclerView into a horizontal strip of special-character items for a text input. setup
 * binds the specialCharacters state flow to an adapter within the given lifecycle scope, so the
 * strip updates whenever the list changes. Each holder's tap callback is tied to textInput through
 * the kind-0 factory. A span offset is added to the list after setup.
 */
package app.ui.delegates

import adapter.EqualityDiffCallback
import android.widget.EditText
import app.elviren.AnswerItem
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.SpanOffset
import kotlinx.coroutines.flow.StateFlow
import recycler.ItemViewModel
import recycler.RecyclerBinder
import recycler.setup

fun RecyclerView.setupRecycler(
    lifecycleCoroutineScope: LifecycleCoroutineScope,
    specialCharacters: StateFlow<List<AnswerItem>>,
    textInput: EditText
): Unit {
    // Kind 0 makes the factory build answer holders whose callback is tied to textInput.
    val adapterItemViewModel = ItemViewModel(EqualityDiffCallback(), AdapterDelegateFactory(textInput, 0))
    // Items from specialCharacters are laid out in a single horizontal row, not reversed.
    setup(lifecycleCoroutineScope, specialCharacters, adapterItemViewModel, false, LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
    RecyclerBinder.addSpanOffset(this, SpanOffset(0, 6))
}
