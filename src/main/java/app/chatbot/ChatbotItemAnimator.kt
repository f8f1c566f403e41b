/*
 * Adjusts the chat list's item animations: changes between two user message rows skip the default
 * cross-fade, and newly added rows play a bounce animation loaded from resources instead of the
 * default fade-in.
 */
package app.chatbot

import android.view.animation.AnimationUtils
import com.belriria.student.R
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment

class ChatbotItemAnimator(val fragment: ChatbotFragment) : DefaultItemAnimator() {

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        // A change between two user message rows finishes at once without the default animation
        if (oldHolder.itemViewType == 2 && newHolder.itemViewType == 2) {
            // Both holders must be reported finished, or RecyclerView would treat them as still
            // animating and hold them back from recycling.
            dispatchAnimationFinished(oldHolder)
            dispatchAnimationFinished(newHolder)
            return true
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val bounceAnim = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.chatbot_row_add)
        holder.itemView.startAnimation(bounceAnim)
        // The view animation runs on its own, so the add is reported finished at once and
        // RecyclerView's bookkeeping does not wait for it.
        dispatchAnimationFinished(holder)
        // False means nothing is queued for runPendingAnimations, since the bounce has already
        // started.
        return false
    }
}
