/*
 * Binds a ChatbotGoal into a goal row's data binding and creates holders for the goal layout. The
 * cast throws if the binding is not a goal row's.
 */
package com.belriria.student.feature.dashboard.learning.chatbot

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ChatbotGoalItemBinding
import com.belriria.student.R
import recycler.BindingHolder

/** A goal row. */
object ChatbotGoalBinder : (ViewDataBinding, ChatbotGoal) -> Unit {
    override fun invoke(binding: ViewDataBinding, goal: ChatbotGoal) {
        (binding as ChatbotGoalItemBinding).goal = goal
        // Makes the binding re-evaluate all its expressions for the new goal.
        binding.invalidateAll()
    }

    /**
     * The view type is ignored; every holder uses the goal layout.
     */
    fun create(parent: ViewGroup, viewType: Int) = BindingHolder(parent, R.layout.item_chatbot_goal)
}
