package lifecycle

import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] while [owner] is at least started, again on each start; cancelled when it is destroyed. */
fun launchOn(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** The fragment's view lifecycle: from onViewCreated, stopped with the view. */
fun Fragment.launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchOn(viewLifecycleOwner, block)

fun Fragment.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchOnViewLifecycle(block)

fun LifecycleOwner.launchOnLifecycle(block: suspend CoroutineScope.() -> Unit): Job = launchOn(this, block)

fun LifecycleOwner.launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launchOn(this, block)

fun Fragment.collectOnStarted(block: suspend CoroutineScope.() -> Unit): Job = launchOnViewLifecycle(block)

fun launchWithLifecycle(fragment: Fragment, block: suspend CoroutineScope.() -> Unit): Job = fragment.launchOnViewLifecycle(block)

/** Runs [block] once the view is created, until the view is destroyed. */
fun Fragment.repeatOnViewCreated(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, block) }

fun LifecycleOwner.doOnDestroy(action: () -> Unit) = lifecycle.addObserver(object : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = action()
})

/**
 * Removes the view's layout [listeners] when the view is destroyed. They end up on the window's observer, and the view
 * is already out of the window then, so they are removed from there.
 */
fun Fragment.removeOnViewDestroyed(vararg listeners: ViewTreeObserver.OnGlobalLayoutListener) = viewLifecycleOwner.doOnDestroy {
    requireActivity().window.decorView.viewTreeObserver.run { listeners.forEach { removeOnGlobalLayoutListener(it) } }
}
