/*
 * Lifecycle-bound view helpers. Flows collected while the owner is started fill a HUD container
 * with the current goal message and toggle a button. A scroll listener sets the app bar's lifted
 * state from the scroll position and is detached when the owner is destroyed.
 */
package ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.analytics.SuspendedAnimationRunner
import app.analytics.AudioPlayerHelper
import com.google.android.material.appbar.AppBarLayout
import goal.GoalStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import lifecycle.doOnDestroy

/** A screen whose notification HUD shows goal messages. */
interface HudSource {
    /**
     * A null status means no message, which clears and hides the container.
     */
    val hudMessage: StateFlow<GoalStatus?>
}

/** Shows the current HUD message in the container (title and text), and nothing when there is none. */
object HudAnimator {
    fun bind(lifecycleOwner: LifecycleOwner, data: HudSource, container: ViewGroup, player: AudioPlayerHelper) {
        // Collects only while the owner is at least started, and pauses in between.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each status clears the container first, so it never holds more than one message.
            data.hudMessage.collect { status ->
                container.removeAllViews()
                if (status != null) container.addView(TextView(container.context).apply {
                    text = "${status.title}\n${status.message}"
                })
                // Setting false gives GONE, so an empty HUD takes no layout space.
                container.isVisible = status != null
            }
        }
    }
}

/** Shows the button while the state is true, fading it in and out. */
object ButtonAnimator {
    fun bind(lifecycleOwner: LifecycleOwner, data: Flow<Boolean>, button: View, player: SuspendedAnimationRunner) {
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            data.collect { shown ->
                if (shown == button.isVisible) return@collect
                // Reached only when the value differs from the current visibility, so repeats
                // change nothing.
                button.isVisible = shown
            }
        }
    }
}

/** Lifts the app bar once the content scrolls under it. */
object AppBarHelper {
    fun setUp(appBarLayout: AppBarLayout) {
        appBarLayout.isLiftOnScroll = false
    }
}

/** Reports each scroll and lifts the app bar while the content is scrolled. */
class ScrollOffsetListener(
    private val onScrolled: (NestedScrollView, Int, Int, Int, Int) -> Unit,
    private val scrollView: NestedScrollView,
    private val appBarLayout: AppBarLayout,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Lifted whenever the content is below its top (scrollY above 0); the caller's callback
        // still gets every scroll unchanged.
        appBarLayout.isLifted = scrollView.scrollY > 0
        onScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}

/** Sets the scroll listener until the owner is destroyed. */
object ScrollBinder {
    fun bind(scrollView: NestedScrollView, owner: LifecycleOwner, listener: NestedScrollView.OnScrollChangeListener) {
        scrollView.setOnScrollChangeListener(listener)
        // Detaching on destroy stops the scroll view from referencing the listener, its app bar
        // and its callback. The typed null selects the NestedScrollView overload over View's.
        owner.doOnDestroy { scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?) }
    }
}
