/*
 * Inflates two layouts with DataBindingUtil in a Robolectric activity. It checks that each gives
 * the expected generated binding class and that binding a value updates the view.
 */
package app.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.elviren.AnswerItem
import app.elviren.CardState
import app.practice.PracticeLessons.PracticeLessonModel
import com.belriria.student.BR
import com.belriria.student.R
import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsType
import app.answer.GapOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Inflates against a throwaway parent without attaching, so layout parameters resolve but the
     * view is not added anywhere.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(activity), layout, FrameLayout(activity), false)

    @Test
    fun answerItemShowsTheAnswerText() {
        val binding: ViewDataBinding = inflate(R.layout.answer_item)
        assertTrue(binding is TextOnlyBindingImpl)
        (binding as TextOnlyBindingImpl).setState(AnswerItem(CardState.CORRECT, GapOption("il pleut", 1, true)))
        // Applies the bound values now instead of waiting for the next frame.
        binding.executePendingBindings()
        assertEquals("il pleut", binding.textView.text.toString())
    }

    @Test
    fun practiceLessonShowsTheTitleOfItsType() {
        val binding: ViewDataBinding = inflate(R.layout.item_lesson_empty)
        assertTrue(binding is PracticeLessonBindingImpl)
        // setVariable returns true only when the layout declares an item variable.
        assertTrue(binding.setVariable(BR.item, PracticeLessonModel(PracticeLessonsType.GRAMMAR)))
        binding.executePendingBindings()
        val title = (binding as PracticeLessonBindingImpl).titleView.text.toString()
        // The title is the grammar string resource chosen for the GRAMMAR type.
        assertEquals(activity.getString(R.string.practice_grammar_title), title)
    }
}
