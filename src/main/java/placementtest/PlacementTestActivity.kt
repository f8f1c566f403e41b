package placementtest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belriria.student.App
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import kotlinx.coroutines.launch
import navigation.LessonNavigator
import requests.LessonEvaluationRequest

/** The placement test of the learned language: its questions answered, the evaluated level is the result. */
class PlacementTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val arguments = intent.getParcelableExtra<LessonArguments>(LessonNavigator.EXTRA_LESSON_ARGUMENTS)!!
        val courses = (application as App).component.learn().courseRepository
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(root)
        lifecycleScope.launch {
            val test = runCatching { courses.placementTest(courses.languageProgress().learnedLanguageCode).placementTest }.getOrNull()
            if (test == null) return@launch finish()
            root.addView(TextView(this@PlacementTestActivity).apply { text = test.title })
            val answers = List(test.exerciseCount) { i ->
                CheckBox(this@PlacementTestActivity).apply { text = getString(R.string.learn_placement_question, i + 1) }.also(root::addView)
            }
            root.addView(Button(this@PlacementTestActivity).apply {
                id = R.id.placement_test_finish
                setText(R.string.learn_placement_finish)
                setOnClickListener {
                    lifecycleScope.launch {
                        val level = runCatching {
                            courses.evaluatePlacementTest(LessonEvaluationRequest(arguments.lessonId, answers.count { it.isChecked })).level
                        }.getOrNull() ?: return@launch
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PLACEMENT_TEST_SUCCESS_LEVEL_NAME_DETAILS, level))
                        finish()
                    }
                }
            })
        }
    }

    companion object {
        const val EXTRA_PLACEMENT_TEST_SUCCESS_LEVEL_NAME_DETAILS = "placementTestSuccessLevelNameDetails"

        fun launch(activity: Activity, arguments: LessonArguments, launcher: ActivityResultLauncher<Intent>) =
            launcher.launch(Intent(activity, PlacementTestActivity::class.java).putExtra(LessonNavigator.EXTRA_LESSON_ARGUMENTS, arguments))
    }
}
