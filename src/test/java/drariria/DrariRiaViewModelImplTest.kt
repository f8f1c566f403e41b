/*
 * Exercises DrariRiaViewModelImpl against a TestBackend: the rows it builds, the
 * vocabulary-practice gate and switch saving. menu builds the view model with the shared timer,
 * tracker and backend and sets chatbot lesson 102. It then starts collectors on viewModelScope, so
 * menuItems stays subscribed and actions and errors land in sent and failures. Those flows are
 * consumed on the main looper, so await idles it and polls a condition up to 500 times, 10 ms
 * apart. signIn changes the backend's current user and may be called between steps to change whom
 * the view model sees.
 */
package drariria

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.config.TestBackend
import app.timer.LearningTimerImpl
import appsettings.AppSettingsStore
import base.BaseViewModel
import com.belriria.student.feature.dashboard.learning.chatbot.Chatbot
import com.belriria.student.model.core.LessonType
import com.belriria.student.model.user.AuthenticationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsListItem
import settings.SettingsSource
import settings.UserSettingsRepository
import tracking.AnalyticsParams
import tracking.AnalyticsTracker

/** The lesson menu's rules: its rows for a chatbot lesson, vocabulary practice and the learning time, switch saving. */
@RunWith(RobolectricTestRunner::class)
class DrariRiaViewModelImplTest {
    private val backend = TestBackend()
    /**
     * A 60-second daily allowance, which timer.spend(60) uses up entirely.
     */
    private val timer = LearningTimerImpl(dailySeconds = 60)
    private val tracker = AnalyticsTracker()
    /**
     * Actions are kept in arrival order, so index 0 is the first click's result and index 1 the
     * second click's.
     */
    private val sent = mutableListOf<DrariRiaAction>()
    private val failures = mutableListOf<BaseViewModel.Error>()

    @After
    fun tearDown() = backend.close()

    private fun signIn(pro: Boolean) = runBlocking {
        if (pro) backend.users.login(true, "ben-facebook-id", AuthenticationProvider.FACEBOOK, "dev", "en", false, false, false, false, null).first()
        else backend.users.fetchAdministrationToken("anna-admin-token").first()
    }

    private fun menu(chatbot: Chatbot?) = DrariRiaViewModelImpl(
        object : crash.CrashReporter { override fun recordException(throwable: Throwable) {} }, backend.users, AppSettingsStore(), UserSettingsRepository(backend.userApi), timer, tracker,
    ).apply {
        setChatbotLesson(102, chatbot)
        // Subscribing keeps menuItems producing values. The row test reads .value and waits for it
        // to be non-empty.
        viewModelScope.launch { menuItems.collect {} }
        viewModelScope.launch { getActionChannel().collect { sent.add(it) } }
        viewModelScope.launch { errors.collect { failures.add(it) } }
    }

    private fun <T : Any> await(condition: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            Thread.sleep(10)
        }
        // Reached when 500 rounds, about 5 s of sleeps, pass without a non-null result.
        error("timed out")
    }

    @Test
    fun chatbotLessonWithoutVocabularyHasNoVocabularyOrSlowAudioRow() {
        val vm = menu(Chatbot(vocabularyLessonId = null, partnerImageUri = null))
        // Waits past the initial empty list for the first built one.
        val rows = await { vm.menuItems.value.takeIf { it.isNotEmpty() } }
        // With vocabularyLessonId null there is neither a vocabulary-practice row nor a slow-audio
        // row, and both switches start off.
        assertEquals(
            listOf(
                SettingsListItem.ChatbotItem, SettingsListItem.AutomaticTeachbotHelpItem(false), SettingsListItem.SilentModeItem(false),
                SettingsListItem.ShareItem, SettingsListItem.FeedbackItem, SettingsListItem.ReportItem,
            ),
            rows,
        )
    }

    @Test
    fun vocabularyPracticeIsBlockedOnlyForFreeUsersWithNoTimeLeft() {
        tracker.put(AnalyticsParams.ChatbotLessonParams(102, LessonType.CHAT_BOT, "cafe", new = true))
        // Spends all 60 seconds, so a free user has no learning time left.
        timer.spend(60)
        signIn(pro = false)
        val vm = menu(Chatbot(103, null))
        vm.onItemClicked(SettingsListItem.VocabularyPracticeItem)
        // The blocked click sends LearningTimeOver and tracks nothing.
        assertEquals(DrariRiaAction.LearningTimeOver, await { sent.firstOrNull() })
        assertTrue(tracker.tracked.isEmpty())

        // The timer is still empty, but a pro user must get through with the same click.
        signIn(pro = true)
        vm.onItemClicked(SettingsListItem.VocabularyPracticeItem)
        assertEquals(DrariRiaAction.VocabularyStarted, await { sent.getOrNull(1) })
        // Both tracked events carry the chatbot's vocabulary lesson 103, not the chatbot lesson
        // 102.
        assertEquals(listOf(103L, 103L), tracker.tracked.map { it.lessonId })
        assertTrue(tracker.tracked.all { it.lessonType == LessonType.VOCABULARY_PRACTICE })
    }

    @Test
    fun failedSlowAudioSaveIsReportedWithARetryThatSavesIt() {
        val vm = menu(chatbot = null)
        val slowAudio = SettingsListItem.SlowAudioItem(enabled = true, source = SettingsSource.LESSON_MENU)
        // No one is signed in at this point, and this save of slow audio as off is expected to be
        // reported through errors.
        vm.onItemSwitchStateChanged(slowAudio, false)
        val error = await { failures.firstOrNull() }
        assertEquals("onItemSwitchStateChanged", error.identifier)

        signIn(pro = false)
        // retry is a suspending lambda, so it runs inside runBlocking. It runs after sign-in and
        // repeats the same save.
        runBlocking { error.retry!!.invoke() }
        // takeIf turns any value other than false into null, so await keeps refreshing the profile
        // until the stored setting is false.
        await { runBlocking { backend.users.refreshProfile().first() }?.settings?.get("slow_audio_playback")?.takeIf { it == false } }
    }
}
