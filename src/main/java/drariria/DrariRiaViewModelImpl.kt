/*
 * Backs the in-lesson settings menu by combining three stored settings and the current chatbot
 * lesson into the list of visible menu items. Switch toggles are written back to the repository
 * that owns each setting, and item clicks become one-shot actions sent on a channel. Lesson
 * context arrives through setChatbotLesson and is kept in plain fields that the menu filter and
 * the click handlers read. Clicking vocabulary practice checks the learning timer for non-pro
 * users and records analytics before starting. Timer calls are delegated to the injected learning
 * timer.
 */
package drariria

import channel.ActionChannel
import channel.actionChannel
import androidx.lifecycle.viewModelScope
import app.timer.LearningTimer
import appsettings.AppSettingsRepository
import base.AnalyticsEvent
import base.BaseViewModel
import com.belriria.student.feature.dashboard.learning.chatbot.Chatbot
import com.belriria.student.model.core.LessonType
import com.belriria.student.model.user.isPro
import crash.CrashReporter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import settings.SettingsListItem
import settings.SettingsSource
import settings.isUnavailable
import tracking.AnalyticsKey
import tracking.AnalyticsParams
import tracking.AnalyticsTracker
import user.UserRepository
import usersettings.UserSettingKey
import usersettings.UserSettingsRepository

class DrariRiaViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val learningTimer: LearningTimer,
    private val analytics: AnalyticsTracker,
) : BaseViewModel(crashlytics, userRepository),
    DrariRiaViewModel, LearningTimer by learningTimer {
    /**
     * Null means the lesson is not a chatbot lesson. This is a plain field, not a flow, so
     * changing it does not rebuild the menu until one of the three settings flows emits again.
     */
    private var chatbot: Chatbot? = null
    /**
     * Stays 0 until setChatbotLesson is called. It is sent with the report analytics event.
     */
    private var lessonId: Long = 0L

    /**
     * Clicks and toggles use trySend, so sending never suspends the caller.
     */
    val actions: ActionChannel<DrariRiaAction> = actionChannel(this)

    override fun getActionChannel() = actions

    /**
     * Its current value is read in onItemSwitchStateChanged to skip writes that would not change
     * anything. It reads false until the repository emits.
     */
    private val isSilentModeEnabled = appSettingsRepository.silentModeEnabledFlow
        .stateIn(viewModelScope, started = sharingStarted, initialValue = false)

    /**
     * Both the repository default and the initial value are true, so slow audio counts as on until
     * a stored value says otherwise.
     */
    private val isSlowAudioPlaybackEnabled = userSettingsRepository
        .getSettingFlow(key = UserSettingKey.SLOW_AUDIO_PLAYBACK, defValue = true)
        .stateIn(
            viewModelScope,
            started = sharingStarted,
            initialValue = true,
        )

    private val isAutomaticTeachbotHelpEnabled = appSettingsRepository.automaticTeachbotHelpEnabledFlow
        .stateIn(viewModelScope, started = sharingStarted, initialValue = false)

    /**
     * With a chatbot that has no vocabularyLessonId, the menu is Chatbot, AutomaticTeachbotHelp,
     * SilentMode, Share, Feedback and Report. With no chatbot, it is SilentMode, SlowAudio and
     * Report.
     */
    override val menuItems = combine(
        isSilentModeEnabled,
        isSlowAudioPlaybackEnabled,
        isAutomaticTeachbotHelpEnabled,
    ) { silentModeEnabled, slowAudioPlaybackEnabled, automaticTeachbotHelpEnabled ->
        val menuSettingsList = listOf(
            SettingsListItem.VocabularyPracticeItem,
            SettingsListItem.ChatbotItem,
            SettingsListItem.AutomaticTeachbotHelpItem(enabled = automaticTeachbotHelpEnabled),
            SettingsListItem.SilentModeItem(enabled = silentModeEnabled),
            SettingsListItem.SlowAudioItem(
                enabled = slowAudioPlaybackEnabled, source = SettingsSource.LESSON_MENU
            ),
            SettingsListItem.ShareItem,
            SettingsListItem.FeedbackItem,
            SettingsListItem.ReportItem
        )
        // Chatbot-related items only show in a chatbot lesson, slow audio only outside of one
        val filteredMenuList = menuSettingsList.filter { item ->
            when (item) {
                is SettingsListItem.AutomaticTeachbotHelpItem -> chatbot != null
                is SettingsListItem.SlowAudioItem -> chatbot == null
                is SettingsListItem.VocabularyPracticeItem -> chatbot?.vocabularyLessonId != null
                is SettingsListItem.ChatbotItem, SettingsListItem.ShareItem, SettingsListItem.FeedbackItem -> chatbot != null
                else -> true
            }
        }
        return@combine filteredMenuList

    }.stateIn(
        viewModelScope,
        started = sharingStarted,
        initialValue = emptyList(),
    )

    /**
     * Each toggle runs in its own coroutine, so an exception thrown for an item without a switch
     * goes to the scope and never reaches the caller.
     */
    override fun onItemSwitchStateChanged(settingsListItem: SettingsListItem, enabled: Boolean) {
        viewModelScope.launch {
            when (settingsListItem) {
                is SettingsListItem.SlowAudioItem -> {
                    // The update result goes through processErrors, and collect() suspends until
                    // that flow completes.
                    processErrors(
                        userSettingsRepository.updateSettings(
                            mapOf(UserSettingKey.SLOW_AUDIO_PLAYBACK to enabled)
                        )
                    ) {
                        // On error the retry repeats the same toggle, which launches a new
                        // coroutine.
                        onError("onItemSwitchStateChanged") { onItemSwitchStateChanged(settingsListItem, enabled) }
                    }.collect()
                }

                is SettingsListItem.SilentModeItem -> if (isSilentModeEnabled.value != enabled) appSettingsRepository.setSilentModeEnabled(
                    enabled
                )

                is SettingsListItem.AutomaticTeachbotHelpItem -> if (isAutomaticTeachbotHelpEnabled.value != enabled) appSettingsRepository.setAutomaticTeachbotHelpEnabled(
                    enabled
                )

                else -> throw IllegalArgumentException("Setting item ${settingsListItem::class} has no switch")
            }
        }
    }

    /**
     * Exposes the same StateFlow as menuItems, not a copy.
     */
    override val menuItemsStateFlow = menuItems

    override fun onItemClicked(settingsListItem: SettingsListItem) {
        // Unavailable items ignore clicks. Switch-only items fall through every branch below and
        // do nothing.
        if (settingsListItem.isUnavailable) return

        if (settingsListItem == SettingsListItem.VocabularyPracticeItem) {
            viewModelScope.launch {
                val user = userRepository.getUser()
                if (!user.isPro()) {
                    // Only an exact zero counts as finished. Pro users skip this check.
                    val timerFinished = learningTimer.getTimeState().first().remainingLearningSeconds == 0L
                    if (timerFinished) {
                        actions.trySend(DrariRiaAction.LearningTimeOver)
                        return@launch
                    }
                }
                (analytics.get(
                    key = AnalyticsKey(
                        AnalyticsParams.ChatbotLessonParams::class, LessonType.CHAT_BOT
                    )
                ) as AnalyticsParams.ChatbotLessonParams?)?.let { chatbotLessonParams ->
                    analytics.track(
                        arrayOf(
                            AnalyticsParams.VocabularyPracticeParams(
                                lessonId = chatbot?.vocabularyLessonId,
                                lessonType = LessonType.VOCABULARY_PRACTICE,
                                lessonData = chatbotLessonParams.lessonData,
                                new = false
                            ),
                            AnalyticsParams.ChatbotLessonParams(
                                lessonId = chatbot?.vocabularyLessonId,
                                lessonType = LessonType.VOCABULARY_PRACTICE,
                                lessonData = chatbotLessonParams.lessonData,
                                new = false
                            )
                        ),
                        false
                    )
                }

                actions.trySend(DrariRiaAction.VocabularyStarted)
            }
        } else if (settingsListItem == SettingsListItem.ChatbotItem) {
            actions.trySend(DrariRiaAction.ChatbotOpened)
        } else if (settingsListItem == SettingsListItem.ReportItem) {
            actions.trySend(DrariRiaAction.ReportRequested)
            // The report event uses the stored lessonId, which is 0 if setChatbotLesson was never
            // called.
            analyticsEvents.trySend(AnalyticsEvent.LessonAnalyticsEvent(lessonId = lessonId))
        } else if (settingsListItem == SettingsListItem.ShareItem) {
            actions.trySend(DrariRiaAction.ShareRequested)
        } else if (settingsListItem == SettingsListItem.FeedbackItem) {
            actions.trySend(DrariRiaAction.FeedbackRequested)
        }
    }

    /**
     * Should be called before the menu flow is first collected, because the filter reads these
     * fields only when the settings emit.
     */
    override fun setChatbotLesson(lessonId: Long, chatbot: Chatbot?) {
        this.chatbot = chatbot
        this.lessonId = lessonId
    }

    /**
     * Starts only the delegated timer.
     */
    override fun start() {
        learningTimer.start()
    }

    /** The menu opens with the learning timer running; the flags are the menu's arguments. */
    override fun initialize(isUpdated: Boolean, shouldReportFinished: Boolean) = start()
}
