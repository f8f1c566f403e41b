/*
 * Declares the grammar validation mini lesson row's binding, which observes no fields and has a
 * setter that takes the item or null.
 */
package databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import lessoncontent.LessonItem

/** A mini lesson in the step container (its layout has no generated binding in this build). */
abstract class LessonItemMiniLessonGrammarValidationBinding(component: Any?, root: View) : ViewDataBinding(component, root, 0) {
    abstract fun setItem(item: LessonItem.MiniLessonGrammarValidation?)
}
