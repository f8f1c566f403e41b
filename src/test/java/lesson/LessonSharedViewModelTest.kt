/*
 * Runs LessonSharedViewModel over one lesson from a server shared by the class, checking the
 * intro, the order of step screens and the summary. The test signs in, builds the repository from
 * the app component and records every navigation event on viewModelScope. It then leaves the intro
 * and answers each step in turn, recording each step kind's destination before finishing that
 * step.
 */
package lesson

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di.fragment.LessonScreensInjectorFactory
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.LessonType
import kotlinx.coroutines.launch
import lessonitem.NavigationEventCollector
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import com.belriria.student.R

/** The lesson's steps run in the lesson data's order, each on its step screen, and the answers make its result. */
@RunWith(RobolectricTestRunner::class)
class LessonSharedViewModelTest {
    companion object {
        /**
         * Started once before all tests and stopped after them, so every test reads the same
         * lesson data.
         */
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            server = LessonTestSupport.startServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun <T : Any> await(condition: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun stepsFollowTheLessonDataAndTheAnswersGiveTheProgression() {
        LessonTestSupport.signIn()
        val repository = LessonScreensInjectorFactory(LessonTestSupport.app.component).lessonRepository()
        val vm = LessonSharedViewModel(object : crash.CrashReporter {}, LessonTestSupport.users, repository)
        val navigation = mutableListOf<LessonNavigation>()
        vm.viewModelScope.launch { vm.navigation.collect { navigation += it } }

        vm.initialize(LessonArguments(1003, LessonType.AUDIO_VIDEO_LESSON))
        assertEquals("At the café", (await { navigation.firstOrNull() } as LessonNavigation.Intro).descriptor.title)
        // -1 means no step is active while the intro is shown.
        assertEquals(-1, vm.currentStep.value)

        val shown = mutableListOf<Int>()
        // Leaves the intro, so currentStep points at the first step.
        vm.onButtonClick()
        // Each next step is read straight after onExerciseFinished with no idle, so the step index
        // must advance at once.
        listOf(true, true, false, true).forEach { correct ->
            shown += NavigationEventCollector.destinationOf(vm.lesson.value!!.steps[vm.currentStep.value].kind)
            vm.onExerciseFinished(correct)
        }
        assertEquals(
            listOf(R.id.lessonContentFragment, R.id.fillTheGapFragment, R.id.youtubeChooserFragment, R.id.imageDescriptorFragment),
            shown,
        )
        val summary = await { navigation.getOrNull(1) } as LessonNavigation.Summary
        // Three correct answers out of four give 75.
        assertEquals(75, summary.args.progression)
        assertEquals(LessonType.AUDIO_VIDEO_LESSON, summary.args.lessonType)
    }
}
