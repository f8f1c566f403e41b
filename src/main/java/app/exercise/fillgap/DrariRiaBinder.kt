/*
 * Sets a binding's generated state variable; the result tells whether the layout declares it.
 */
package app.exercise.fillgap

import androidx.databinding.ViewDataBinding
import com.belriria.student.BR

object DrariRiaBinder {
    /** Gives a lesson menu row the menu's state. */
    fun bind(binding: ViewDataBinding, menuState: Any?) = binding.setVariable(BR.state, menuState)
}
