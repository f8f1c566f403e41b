/*
 * Builds one injector for the lesson flow that dispatches on each target's runtime type.
 * LessonActivity and every step screen call sharedViewModel with the hosting activity, so they all
 * use one LessonSharedViewModel from that activity's store. Screen-specific view models live in
 * each fragment's own store. Step screens must be injected while attached, since requireActivity
 * throws otherwise.
 */
package app.di.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import animation.AnimationRunner
import app.config.ProviderViewModelFactory
import app.network_api.LessonApi
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import com.belriria.student.feature.dashboard.learning.lesson.lesson_intro.LessonIntroDialogFragment
import com.belriria.student.feature.dashboard.learning.lesson.lesson_summary.LessonResultSummaryFragment
import com.belriria.student.feature.dashboard.learning.lesson_item_container.LessonItemContainerFragment
import dagger.android.AndroidInjector
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide.ConversationGuideFragment
import conversationguide.ConversationGuideViewModelImpl
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_speed.ConversationSpeedFragment
import conversationspeed.ConversationSpeedViewModelImpl
import app.network_api.UserApi
import app.timer.LearningTimerImpl
import com.belriria.student.feature.dashboard.learning.chatbot.Chatbot
import com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.DrariRiaFragment
import com.belriria.student.model.core.LessonType
import drariria.DrariRiaViewModelImpl
import settings.UserSettingsRepository
import tracking.AnalyticsTracker
import audio.AudioPlayer
import audio.LessonAudioViewModel
import com.belriria.student.feature.dashboard.learning.lesson.lesson_content.LessonContentFragment
import lessoncontent.LessonContentViewModelImpl
import transcript.TranscriptViewModel
import lesson.LessonRepository
import lesson.LessonSharedViewModel
import lessonitem.LessonPresenterImpl
import lessonsummary.LessonResultSummaryViewModelImpl

/**
 * Injects the lesson screens: the host activity creates the lesson (LessonSharedViewModel, activity-scoped) and every
 * step screen gets the same one from its activity.
 */
class LessonScreensInjectorFactory(private val component: AppComponentImpl) : AndroidInjector.Factory<Any> {
    /**
     * The argument of create is ignored; only the type of each injected object picks the branch.
     */
    override fun create(instance: Any): AndroidInjector<Any> = AndroidInjector { inject(it) }

    private fun inject(target: Any) {
        when (target) {
            is LessonActivity -> {
                target.viewModel = sharedViewModel(target)
                target.analytics = messaging.ChatbotMessageHandler()
                target.preferences = component.audioPlayerHelper
                target.keyboardManager = analytics.ChatbotAnalytics()
            }
            is LessonItemContainerFragment -> {
                // Read once and captured by the presenter lambda, so the fragment's
                // sharedViewModel member and LessonPresenterImpl hold the same activity-scoped
                // object.
                val shared = sharedViewModel(target.requireActivity())
                target.sharedViewModel = shared
                target.viewModel = viewModel(target) { LessonPresenterImpl(shared) }
                target.analytics = analytics.Analytics()
                target.animationRunner = AnimationRunner()
            }
            is LessonIntroDialogFragment -> target.viewModel = sharedViewModel(target.requireActivity())
            is LessonResultSummaryFragment -> {
                // checkedAnswers is read at inject time, but the summary view model is only built
                // if the fragment's store has none; a stored summary keeps the answers it was
                // first given.
                val checked = sharedViewModel(target.requireActivity()).checkedAnswers
                target.viewModel = viewModel(target) { LessonResultSummaryViewModelImpl(checked) }
                target.animationRunner = AnimationRunner()
            }
            is LessonContentFragment -> {
                // One repository for both view models, because every lessonRepository call creates
                // a new service and repository.
                val repository = lessonRepository()
                target.viewModel = viewModel(target) { LessonContentViewModelImpl(repository, AudioPlayer()) }
                target.transcriptViewModel = viewModel(target) { TranscriptViewModel(repository) }
                target.lessonViewModel = sharedViewModel(target.requireActivity())
                // A new anonymous object on each inject with slowAudio starting true; no
                // ViewModelStore keeps it, so its value resets on every injection.
                target.audioViewModel = object : LessonAudioViewModel {
                    override val slowAudio = kotlinx.coroutines.flow.MutableStateFlow(true)
                }
            }
            is DrariRiaFragment -> {
                // The lesson is read once at inject time; if it is still null, the view model gets
                // id 0 and no chatbot.
                val lesson = sharedViewModel(target.requireActivity()).lesson.value
                target.viewModel = viewModel(target) {
                    DrariRiaViewModelImpl(
                        component.crashReporter, component.userRepository(), component.settings,
                        UserSettingsRepository(component.retrofit().create(UserApi::class.java)), learningTimer, analyticsTracker,
                    ).apply {
                        // Only a CHAT_BOT lesson yields a Chatbot; its image is the
                        // partner_image_uri entry of the first step's data, or null without steps,
                        // data or that entry. Example: lesson 42 of another type gives
                        // setChatbotLesson(42, null).
                        val chatbot = lesson?.takeIf { it.type == LessonType.CHAT_BOT }?.let { chatbotLesson ->
                            Chatbot(chatbotLesson.vocabularyLessonId, chatbotLesson.steps.firstOrNull()?.data?.get("partner_image_uri")?.asString)
                        }
                        setChatbotLesson(lesson?.id ?: 0L, chatbot)
                    }
                }
            }
            is ConversationSpeedFragment -> target.viewModel = viewModel(target) {
                ConversationSpeedViewModelImpl(
                    component.crashReporter, component.userRepository(), UserSettingsRepository(component.retrofit().create(UserApi::class.java)),
                )
            }
            is ConversationGuideFragment -> target.viewModel = viewModel(target) {
                // The guide view model receives only the number of entries in the
                // conversation_guide string array.
                ConversationGuideViewModelImpl(target.resources.getStringArray(com.belriria.student.R.array.conversation_guide).size)
            }
            else -> injectMore(target)
        }
    }

    /** The lesson screens that come in with their own members. */
    private fun injectMore(target: Any) {
        // Any target type not matched above ends here with IllegalArgumentException naming its
        // class.
        throw IllegalArgumentException("No injector for ${target::class.java.name}")
    }

    /**
     * Companion values are created once, on first use of the class, and every
     * DrariRiaViewModelImpl built by any instance of this factory shares them.
     */
    companion object {
        /** The day's learning time and the analytics of the running lessons, app-wide. */
        val learningTimer = LearningTimerImpl()
        val analyticsTracker = AnalyticsTracker()
    }

    /**
     * Creates a new LessonApi service and repository on every call; callers that need one shared
     * repository must call it once.
     */
    fun lessonRepository() = LessonRepository(component.retrofit().create(LessonApi::class.java))

    /**
     * The lambda runs only when the activity's store has no LessonSharedViewModel, so whichever
     * screen asks first creates it and every later call for that activity returns it.
     */
    fun sharedViewModel(activity: FragmentActivity): LessonSharedViewModel =
        ViewModelProvider(activity, ProviderViewModelFactory {
            LessonSharedViewModel(component.crashReporter, component.userRepository(), lessonRepository())
        })[LessonSharedViewModel::class.java]

    /**
     * Like sharedViewModel but keyed to the fragment, so each fragment holds its own T; create
     * runs only when that store has none.
     */
    private inline fun <reified T : ViewModel> viewModel(fragment: Fragment, crossinline create: () -> T): T =
        ViewModelProvider(fragment, ProviderViewModelFactory { create() })[T::class.java]
}
