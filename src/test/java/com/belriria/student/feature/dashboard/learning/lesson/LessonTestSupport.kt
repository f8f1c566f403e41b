/*
 * Shared helpers for the lesson tests: the backend, sign-in, starting a lesson, waiting and
 * finding fragments and texts. startServer must run before signIn or startLesson, because it
 * points ApiUrls at the server the app then calls. await and find are combined all the time: await
 * repeatedly drains the main looper and retries a lookup until find returns a resumed fragment.
 */
package com.belriria.student.feature.dashboard.learning.lesson

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.config.ApiUrls
import com.belriria.student.App
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonArguments
import com.belriria.student.model.core.LessonType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.LessonNavigator
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendServer
import user.UserRepository

/** The stand-in backend for a lesson test class, the signed-in seeded user and the lesson host started for a lesson. */
object LessonTestSupport {
    /**
     * Points the app's API base URL at the new server as it starts, so later requests reach it.
     */
    fun startServer(): BackendServer = BackendServer.start(0).also { ApiUrls.pointAt(it.url()) }

    val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Casts the component's session manager. This fails with ClassCastException if it is not a
     * UserRepository.
     */
    val users get() = app.component.sessionManager as UserRepository

    /** Signs in Anna (free) or Ben (Pro) through the app's user repository. */
    fun signIn(pro: Boolean = false) = runBlocking {
        // runBlocking with first() waits for the first emission of the login or token flow, so the
        // user is signed in when signIn returns.
        if (pro) users.login(true, "ben-facebook-id", com.belriria.student.model.user.AuthenticationProvider.FACEBOOK,
            "dev", "en", false, false, false, false, null).first()
        else users.fetchAdministrationToken("anna-admin-token").first()
    }

    /** Starts the lesson as the Learn tab does (LessonNavigator) and opens the activity it starts. */
    fun startLesson(id: Long, type: LessonType = LessonType.AUDIO_VIDEO_LESSON): ActivityController<LessonActivity> {
        LessonNavigator.startLesson(app, LessonArguments(id, type))
        // Robolectric records the intent LessonNavigator started instead of launching it, and this
        // takes that intent off the queue. setup() then drives the activity to resumed and
        // visible.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(LessonActivity::class.java, intent).setup()
    }

    /** Runs the main looper until [condition] holds (the backend answers on its own threads). */
    fun <T : Any> await(timeoutMs: Long = 20_000, condition: () -> T?): T {
        // The condition is always tried at least once, because the timeout is checked only after
        // each attempt. The main looper is drained before every attempt, and each retry sleeps 10
        // ms. A timeout throws IllegalStateException "timed out".
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** The first shown fragment of type [T] anywhere under [fm]. */
    inline fun <reified T : Fragment> find(fm: FragmentManager): T? = find(fm, T::class.java)

    /**
     * The search is depth first. A matching resumed fragment wins before its own children, and its
     * children are searched before its next sibling. A fragment that is added but not resumed is
     * skipped, although its children are still searched.
     */
    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull { f ->
        (if (type.isInstance(f) && f.isResumed) type.cast(f) else null) ?: find(f.childFragmentManager, type)
    }

    /**
     * Leaves are collected in child order. Only shown TextViews with non-blank text are kept,
     * which includes Buttons because they are TextViews, and every other view adds nothing.
     */
    fun View.texts(): List<String> = if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? android.widget.TextView)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotBlank() })
}
