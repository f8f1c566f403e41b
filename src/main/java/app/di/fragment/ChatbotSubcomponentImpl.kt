/*
 * Injects a ChatbotFragment with its dependencies, with one instance bound to one fragment, arg0.
 * The constructor runs initialize, which wraps app-level providers from AppComponentImpl into
 * factories for the user input, chatbot and lesson-shared view models, feeding the user input
 * provider into the chatbot one. inject then fills the fragment's fields: the view models come
 * from ChatbotModule factories that receive arg0 and the prepared providers, and the remaining
 * services come straight from the app component. The providers are lateinit and set only in
 * initialize, so inject depends on construction having finished, which the init block ensures.
 */
package app.di.fragment

import app.analytics.AudioPlayerHelper
import app.chatbot.ChatbotViewModelImplFactory
import analytics.ChatbotAnalytics
import app.imagedescriptor.ChatbotImageDescriptor
import dagger.internal.Preconditions
import messaging.ChatbotMessageHandler
import avatar.StickyChatbotAvatarScrollListener
import app.config.ChatbotLessonSharedFactory
import app.config.ChatbotModule
import app.config.ChatbotUserInputViewModelFactory
import app.config.ChatbotViewModelFactory
import app.config.ExerciseCommonModule
import app.config.ImageLoaderFragmentFactory
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.viewmodel.AppViewModelFactory
import app.ui.textinput.ReplyInputView
import app.ui.textinput.UserInputViewModelImpl
import app.ui.textinput.UserInputViewModelImplFactory
import app.viewmodel.LessonSharedViewModel
import app.viewmodel.LessonSharedViewModelImplFactory
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotFragment
import com.belriria.student.feature.dashboard.learning.chatbot.ChatbotViewModel
import dagger.android.AndroidInjector

/**
 * Takes the app component for shared bindings, the chatbot and exercise-common modules for the
 * view models and the image request manager, and the fragment arg0 that those module factories
 * receive.
 */
public class ChatbotSubcomponentImpl(
  private val appComponentImpl: AppComponentImpl,
  private val chatbotModule: ChatbotModule,
  private val imageLoaderModule: ExerciseCommonModule,
  private val arg0: ChatbotFragment,
) : AndroidInjector<Any> {
  private val chatbotSubcomponentImpl: ChatbotSubcomponentImpl = this

  /**
   * Wraps the fragment so it can go to factories that take a provider rather than the instance;
   * the user input factory below reads it, so it is assigned first.
   */
  private lateinit var arg0Provider: InstanceProvider<ChatbotFragment>

  private lateinit var userInputViewModelImplProvider: InstanceProvider<UserInputViewModelImpl>

  private lateinit var provideUserInputViewModelProvider: InstanceProvider<ReplyInputView>

  private lateinit var chatbotViewModelImplProvider: InstanceProvider<ChatbotViewModel>

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  /**
   * Runs before any inject call, so every lateinit provider is assigned; reading one earlier would
   * throw UninitializedPropertyAccessException.
   */
  init {
    initialize()
  }

  private fun initialize() {
    this.arg0Provider = InstanceFactory.create(this.arg0)
    // Order matters: this provider feeds provideUserInputViewModelProvider, which in turn feeds
    // the chatbot view model factory, so moving either assignment later leaves a lateinit unset
    // when the next constructor reads it.
    this.userInputViewModelImplProvider = UserInputViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideChatbotSettings(appComponentImpl),
        AppComponentImpl.provideChatbotStateStore(appComponentImpl)
    )
    // The cast back to UserInputViewModelImplFactory succeeds only because the field was just
    // assigned that class; storing another InstanceProvider implementation there would make this
    // line throw ClassCastException.
    this.provideUserInputViewModelProvider = ChatbotUserInputViewModelFactory(chatbotModule,
        arg0Provider, userInputViewModelImplProvider as UserInputViewModelImplFactory)
    this.chatbotViewModelImplProvider = ChatbotViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideChatbotClient(appComponentImpl),
        AppComponentImpl.provideChatbotRepository(appComponentImpl),
        provideUserInputViewModelProvider,
        AppComponentImpl.provideChatbotImageDescriptor(appComponentImpl),
        AppComponentImpl.provideChatbotMessageHandler(appComponentImpl),
        AppComponentImpl.provideLessonRepository(appComponentImpl),
        AppComponentImpl.provideChatbotEventBus(appComponentImpl),
        AppComponentImpl.provideChatbotTimer(appComponentImpl),
        AppComponentImpl.provideChatbotSpeech(appComponentImpl),
        AppComponentImpl.provideChatbotAudio(appComponentImpl),
        AppComponentImpl.provideUserRepository(appComponentImpl),
        AppComponentImpl.provideLogger(appComponentImpl),
        AppComponentImpl.provideTextToSpeech(appComponentImpl)
    )
    // Built independently of the user input and chatbot chain, so its position among the
    // assignments does not matter.
    this.lessonSharedViewModelImplProvider = LessonSharedViewModelImplFactory(
        AppComponentImpl.provideDispatchers(appComponentImpl),
        AppComponentImpl.provideApiService(appComponentImpl),
        AppComponentImpl.provideResourceProvider(appComponentImpl),
        AppComponentImpl.provideLessonRepository(appComponentImpl),
        AppComponentImpl.provideUserRepository(appComponentImpl),
        AppComponentImpl.provideLogger(appComponentImpl),
        AppComponentImpl.provideLanguageProvider(appComponentImpl),
        AppComponentImpl.provideMediaPlayer(appComponentImpl),
        AppComponentImpl.provideTextToSpeech(appComponentImpl),
        AppComponentImpl.provideAnalyticsEvents(appComponentImpl),
        AppComponentImpl.provideCoroutineScope(appComponentImpl)
    )
  }

  override fun inject(instance: Any) {
    // Any object other than a ChatbotFragment makes this cast throw ClassCastException before any
    // field is set.
    val target: ChatbotFragment = instance as ChatbotFragment
    target.childFragmentInjector = appComponentImpl.getChildFragmentInjector()
    // Each app-component value is cast to its field's type, so a binding that yields another type
    // fails here during inject.
    target.viewModelFactory = AppComponentImpl.provideAppViewModelFactory(appComponentImpl).get()as
        AppViewModelFactory
    // Both view models come from module factories that receive the constructor's arg0 and the
    // prepared provider, not a ready instance and not target.
    target.viewModel = ChatbotViewModelFactory.createViewModel(this.chatbotModule, this.arg0, this.chatbotViewModelImplProvider)
    target.sharedViewModel = ChatbotLessonSharedFactory.createLessonSharedViewModel(this.chatbotModule, this.arg0, this.lessonSharedViewModelImplProvider)
    // The fragment provided by the module must not be null
    Preconditions.checkNotNullFromProvides(this.arg0)
    target.requestManager = ImageLoaderFragmentFactory.createRequestManager(this.imageLoaderModule, this.arg0)
    target.chatbotCallback = AppComponentImpl.provideChatbotImageDescriptor(appComponentImpl).get()as
        ChatbotImageDescriptor
    target.animationRunner = AppComponentImpl.provideAudioPlayerHelper(appComponentImpl).get()as
        AudioPlayerHelper
    target.analyticsTracker = AppComponentImpl.provideChatbotAnalytics(appComponentImpl).get()as
        ChatbotAnalytics
    target.keyboardHelper = AppComponentImpl.provideChatbotMessageHandler(appComponentImpl).get()as
        ChatbotMessageHandler
    // A new StickyChatbotAvatarScrollListener is created on every inject call instead of being taken from the
    // app component.
    target.stickyChatbotAvatarScrollListener = StickyChatbotAvatarScrollListener()
  }
}
