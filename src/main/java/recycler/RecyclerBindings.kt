package recycler

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lifecycle.doOnDestroy

/** Shows [items] in the list through [adapter] while [scope] lives. */
fun <T> RecyclerView.bind(
    scope: CoroutineScope,
    items: Flow<List<T>>,
    adapter: ListAdapter<T, *>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    scope.launch { items.collect { adapter.submitList(it) } }
}

/** Scroll callbacks while [owner] lives. */
fun RecyclerView.onScroll(
    owner: LifecycleOwner,
    onScrollStateChanged: (RecyclerView, Int) -> Unit = { _, _ -> },
    onScrolled: (RecyclerView, Int, Int) -> Unit,
) {
    val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = onScrollStateChanged(recyclerView, newState)
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled(recyclerView, dx, dy)
    }
    addOnScrollListener(listener)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = removeOnScrollListener(listener)
    })
}

fun RecyclerView.addDecoration(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** Shows [source]'s lists through [viewModel] (a vertical list unless a layout manager is set). */
fun <T : Any> RecyclerView.bindData(scope: CoroutineScope, source: Flow<List<T>>, viewModel: ItemViewModel<T>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = viewModel
    scope.launch { source.collect { viewModel.submitList(it) } }
}

fun <T : Any> RecyclerView.setup(scope: CoroutineScope, source: Flow<List<T>>, viewModel: ItemViewModel<T>) =
    bindData(scope, source, viewModel)

/** Calls [onScrolled] on each scroll and [onTouched] after each layout, until [owner] is destroyed. */
fun RecyclerView.bindScrollState(
    owner: LifecycleOwner,
    onScrolled: (RecyclerView, Int, Int) -> Unit,
    onTouched: (RecyclerView) -> Unit,
) {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled(recyclerView, dx, dy)
    }
    val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onTouched(this) }
    addOnScrollListener(scrollListener)
    addOnLayoutChangeListener(layoutListener)
    owner.doOnDestroy {
        removeOnScrollListener(scrollListener)
        removeOnLayoutChangeListener(layoutListener)
    }
}

fun RecyclerView.setScrollListeners(
    owner: LifecycleOwner,
    onScrolled: (RecyclerView, Int, Int) -> Unit,
    onTouched: (RecyclerView) -> Unit,
) = bindScrollState(owner, onScrolled, onTouched)

/** Lifts [appBar] while the list is scrolled away from its top. */
fun RecyclerView.liftAppBarOnScroll(owner: LifecycleOwner, appBar: AppBarLayout) =
    bindScrollState(owner, { view, _, _ -> appBar.isLifted = view.canScrollVertically(-1) }, {})
