/*
 * Checks the debug screens reached by shaking the dashboard when the flavour system property is
 * STAGE. Before each test the property is set, a BackendServer is started with ApiUrls pointed at
 * it, and the user is signed in through an administration token; after each test the server is
 * stopped and the property cleared. shakeToDebug adds a shadow accelerometer, builds
 * DashboardActivity, waits until something listens to the sensor, sends one strong reading, then
 * builds DebugActivity from the intent that was started. The await, find and texts helpers come
 * from LessonTestSupport.
 */
package com.belriria.student.feature.debug

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Base64
import android.view.View
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.config.ApiUrls
import com.belriria.student.App
import com.belriria.student.R
import com.belriria.student.feature.dashboard.DashboardActivity
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.await
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.find
import com.belriria.student.feature.dashboard.learning.lesson.LessonTestSupport.texts
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.model.core.LessonType
import dashboard.DashboardArgs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.LessonNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer
import user.UserRepository

/** In the STAGE flavour a shake on the dashboard opens the debug screens: the home with the user, the lessons picker. */
@RunWith(RobolectricTestRunner::class)
class DebugScreensTest {
    /**
     * Read on each access from Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private lateinit var server: BackendServer

    @Before
    fun signIn() {
        // Set before the dashboard is built, so the STAGE flavour is in place when the activity
        // starts.
        System.setProperty("belriria.flavor", "STAGE")
        server = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }
        runBlocking { (app.component.sessionManager as UserRepository).fetchAdministrationToken("anna-admin-token").first() }
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so the flavour does not carry over into other tests in the same JVM.
        System.clearProperty("belriria.flavor")
    }

    private fun shakeToDebug(): DebugActivity {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Added before the dashboard is built, so an accelerometer exists when it registers its
        // listener.
        shadowOf(sensors).addSensor(accelerometer)
        Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java).putExtras(DashboardArgs().toBundle())).setup()
        // Waits until some listener is registered with the sensor manager; the event below would
        // reach nobody before that.
        await { shadowOf(sensors).listeners.takeIf { it.isNotEmpty() } }
        // The reading's magnitude is about 31.6 m/s² (square root of 30² plus 9.8²), roughly 3.2
        // times gravity, which the dashboard is expected to treat as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 9.8f)).build())
        // The started intent is read from the application's shadow and must name DebugActivity.
        val started = await { shadowOf(app).nextStartedActivity }
        assertEquals(DebugActivity::class.java.name, started.component!!.className)
        // Building from the recorded intent gives DebugActivity the same extras the dashboard
        // sent.
        return Robolectric.buildActivity(DebugActivity::class.java, started).setup().get()
    }

    @Test
    fun homeShowsTheUserAndCopiesItAsBase64() {
        val debug = shakeToDebug()
        val root = debug.findViewById<View>(R.id.debug_nav_host)
        // Waits for the level line, which appears once the user data is bound in the debug home.
        await { root.texts().takeIf { "user level: A2 Elementary" in it } }
        assertTrue(root.texts().containsAll(listOf("id: 1", "invitation code: ANNA7K2Q", "marketing consent accepted: false",
            "analytical consent accepted: false", "target language: de")))

        // The more button copies the user to the clipboard and shows a toast.
        debug.findViewById<View>(R.id.more_button).performClick()
        await { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.text_clipped), ShadowToast.getTextOfLatestToast())
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The clip is Base64 without line wrapping; decoded, it is JSON with snake_case keys,
        // checked here by the invitation code field.
        assertTrue(String(Base64.decode(clip, Base64.NO_WRAP)).contains("\"invitation_code\":\"ANNA7K2Q\""))
    }

    @Test
    fun lessonsPickerStartsTheChosenLesson() {
        val debug = shakeToDebug()
        debug.findViewById<View>(R.id.debug_lessons).performClick()
        // The lessons picker lists two lessons for STAGE; waiting for both rows makes the list
        // ready to read.
        val list = await { debug.findViewById<RecyclerView?>(R.id.recycler_view)?.takeIf { it.childCount == 2 } }
        val rows = (0 until 2).map { list.getChildAt(it) as CheckedTextView }
        assertEquals(listOf("CHAT_BOT", "FILL_THE_GAP_SHARED_GRAMMAR"), rows.map { it.text.toString() })
        rows[0].performClick()
        // Selection is applied asynchronously; the first row's checked state shows it took effect.
        await { (list.getChildAt(0) as CheckedTextView).takeIf { it.isChecked } }
        debug.findViewById<View>(R.id.action_button).performClick()

        val started = await { shadowOf(app).nextStartedActivity }
        // The lesson activity is named by LessonNavigator's class name constant rather than a
        // class reference.
        assertEquals(LessonNavigator.LESSON_ACTIVITY, started.component!!.className)
        // The chat bot row starts lesson 1002 as CHAT_BOT, passed as a parcelable extra.
        assertEquals(LessonArguments(1002, LessonType.CHAT_BOT), started.getParcelableExtra<LessonArguments>(LessonNavigator.EXTRA_LESSON_ARGUMENTS))
        val lesson = Robolectric.buildActivity(LessonActivity::class.java, started).setup().get()
        val intro = await { find<LessonIntroDialogFragment>(lesson.supportFragmentManager) }
        // The started lesson opens its intro dialog, which shows the lesson's title.
        assertTrue(intro.dialog!!.window!!.decorView.texts().contains("Chat with Max"))
    }
}
