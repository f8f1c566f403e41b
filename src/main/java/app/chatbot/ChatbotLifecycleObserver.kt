/*
 * Forwards the fragment's resume and pause lifecycle events to its view model; all other lifecycle
 * events are ignored.
 */
package app.chatbot

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotLifecycleObserver(val fragment: ChatbotFragment) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event) {
            Lifecycle.Event.ON_RESUME -> {
                fragment.viewModel.onScreenResumed()
            }
            Lifecycle.Event.ON_PAUSE -> {
                fragment.viewModel.onScreenPaused()
            }
            else -> {}
        }
    }
}
