package app.chatbot2

import androidx.constraintlayout.motion.widget.MotionLayout
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotMotionListener(val fragment: ChatbotFragment) : MotionLayout.j_2 {

    override fun a(startId: Int) {
        // Only a transition starting at startUserInput or ending at endNoUserInput reaches the
        // view model; every other id is ignored.
        if (startId == R.id.startUserInput) {
            fragment.viewModel.onUserInputTransitionStarted()
        }
    }

    override fun b(endId: Int) {
        if (endId == R.id.endNoUserInput) {
            fragment.viewModel.onNoUserInputTransitionCompleted()
        }
    }
}
