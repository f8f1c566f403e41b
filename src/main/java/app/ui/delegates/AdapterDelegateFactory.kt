/*
 * Another kind-switched Function2: kinds 0, 3 and 6 build list view holders from a parent
 * ViewGroup. The other kinds route a selected position, a fragment result or a clicked item to the
 * target listener, callback or view model. Each branch casts target and arguments to the types it
 * needs, so a mismatched pairing fails with ClassCastException at call time.
 */
package app.ui.delegates

import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import answers.AnswerItemStyler
import app.wordpuzzle.OnboardingListener
import app.exercise.fillgap.FragmentCallback
import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment
import com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment
import com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment
import app.databinding.TextOnlyBinding as AnswerItemBinding
import expressions.ExpressionItem
import practiceexpressions.PracticeExpressionItem
import app.adapter.BindingItemViewHolder
import settings.SettingsItem
import com.belriria.student.R

/**
 * Any kind outside 0 to 6 falls through to the settings click branch.
 */
class AdapterDelegateFactory(private val target: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> createAnswerDelegate(p1 as ViewGroup)
            // Here p2 carries the selected position as a boxed Number, and p1 is not read.
            1 -> (target as OnboardingListener).onItemSelected((p2 as Number).toInt())
            2 -> onFragmentResult(p1 as String, p2 as Bundle)
            3 -> (target as DrariRiaFragment).let { fragment ->
                createLessonContentDelegate(p1 as ViewGroup, fragment) }
            4 -> (target as ExpressionListFragment)
                .viewModel.onExpressionClicked(p1 as ExpressionItem)
            5 -> (target as PracticeExpressionsFragment)
                .viewModel.onPracticeExpressionClicked(p1 as PracticeExpressionItem)
            6 -> createMediaDelegate(p1 as ViewGroup)
            else -> (target as SettingsFragment)
                .viewModel.onSettingClicked(p1 as SettingsItem)
        }
    }

    private fun createAnswerDelegate(parent: ViewGroup): Any {
        // In this branch the target must be an EditText, which is wrapped as the holder's
        // callback.
        val inputView = target as EditText
        val holder = BindingItemViewHolder(parent, R.layout.answer_item, null, EditTextCallback(inputView, 0))
        // Styling with the fixed values 32 and 42 is applied once, right after the holder is
        // created and before any item is bound to it.
        AnswerItemStyler.style(holder.binding as AnswerItemBinding, 32, 42)
        return holder
    }

    /**
     * The target must be a Function0, and it is invoked once for each result delivered here.
     */
    private fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val callback = target as Function0<*>
        bundle.getBoolean("TERMS_AND_CONDITIONS_CONTINUE")
        callback.invoke()
    }

    private fun createLessonContentDelegate(
        parent: ViewGroup,
        fragment: DrariRiaFragment
    ): Any {
        // Unlike the other holders here, this one passes a non-null third argument, so the same
        // fragment backs both callback objects.
        return BindingItemViewHolder(parent, R.layout.item_settings_list, FragmentCallback(fragment, 7), EditTextCallback(fragment, 3))
    }

    private fun createMediaDelegate(parent: ViewGroup): Any {
        val classroomMenuFragment = target as ClassroomMenuFragment
        return BindingItemViewHolder(parent, R.layout.item_classroom_menu, null, EditTextCallback(classroomMenuFragment, 4))
    }
}
