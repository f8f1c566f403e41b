/*
 * Passes MotionLayout transition callbacks to the fragment's view model, looking up
 * fragment.viewModel afresh on each event.
 */
package app.chatbot

import androidx.constraintlayout.motion.widget.MotionLayout
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotMotionListener(val fragment: ChatbotFragment) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        // Only a transition starting at startUserInput or ending at endNoUserInput reaches the
        // view model; every other id is ignored.
        if (startId == R.id.startUserInput) {
            fragment.viewModel.onUserInputTransitionStarted()
        }
    }

    /**
     * Progress and trigger callbacks are left empty, so frames in the middle of a transition reach
     * nothing.
     */
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
    /**
     * This runs once the layout settles at endId, so the view model hears of it after the
     * transition ends, not when it starts.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, endId: Int) {
        if (endId == R.id.endNoUserInput) {
            fragment.viewModel.onNoUserInputTransitionCompleted()
        }
    }
}
