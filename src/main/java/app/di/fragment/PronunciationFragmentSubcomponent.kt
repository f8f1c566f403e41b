/*
 * Wires the providers for one PronunciationFragment and injects its fields. The constructor stores
 * the app component, PronunciationModule, ImageLoaderModule and fragment, then runs initialize.
 * initialize builds two module-bound chains, audio player and expression, each a concrete factory
 * wrapped by a PronunciationModule provider that takes the fragment provider. Both chains feed the
 * pronunciation view-model factory, while a separate lesson shared view-model factory uses
 * app-level dependencies only. inject then sets the view models, image loader, chatbot
 * collaborators and audio helper on the fragment.
 */
package app.di.fragment

import app.analytics.AudioPlayerHelper
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.chatbot.ChatbotMessageHandler
import app.config.ImageLoaderFragmentFactory
import app.config.ImageLoaderModule
import app.config.PronunciationAudioPlayerViewModelProvider
import app.config.PronunciationExpressionViewModelProvider
import app.config.PronunciationLessonSharedViewModelProvider
import app.config.PronunciationModule
import app.config.PronunciationViewModelProvider
import app.imagedescriptor.ChatbotImageDescriptor
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.inject.InstanceFactory
import app.inject.InstanceProvider
import app.lesson.LessonSharedViewModel
import app.lesson.LessonSharedViewModelImplFactory
import app.presentation.factory.PronunciationViewModelImpl
import app.presentation.factory.PronunciationViewModelImplFactory
import app.viewmodel.AppViewModelFactory
import com.belriria.student.feature.dashboard.learning.exercise.pronunciation.PronunciationFragment
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public final class PronunciationFragmentSubcomponent : AndroidInjector<Any> {
  private val appComponentImpl: AppComponentImpl

  private val pronunciationModule: PronunciationModule

  private val imageLoaderModule: ImageLoaderModule

  private val fragment: PronunciationFragment

  private val pronunciationFragmentSubcomponentImpl: PronunciationFragmentSubcomponent = this

  private lateinit var fragmentProvider: InstanceProvider<PronunciationFragment>

  private lateinit var audioPlayerViewModelImplProvider: InstanceProvider<AudioPlayerViewModelImpl>

  private lateinit var provideAudioPlayerViewModelProvider: InstanceProvider<AudioPlayerViewModel>

  private lateinit var expressionViewModelImplProvider: InstanceProvider<ExpressionViewModelImpl>

  private lateinit var provideExpressionViewModelProvider: InstanceProvider<ExpressionViewModel>

  private lateinit var pronunciationViewModelImplProvider:
      InstanceProvider<PronunciationViewModelImpl>

  private lateinit var lessonSharedViewModelImplProvider: InstanceProvider<LessonSharedViewModel>

  public constructor(
    appComponentImpl: AppComponentImpl,
    pronunciationModule: PronunciationModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: PronunciationFragment,
  ) {
    this.appComponentImpl = appComponentImpl
    this.pronunciationModule = pronunciationModule
    this.imageLoaderModule = imageLoaderModule
    this.fragment = fragment
    initialize(
      pronunciationModule, 
      imageLoaderModule, 
      fragment,
    )
  }

  private fun initialize(
    pronunciationModule: PronunciationModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: PronunciationFragment,
  ) {
    // Set first, because both module-bound providers below take it as an argument.
    this.fragmentProvider = InstanceFactory.create(fragment)
    this.audioPlayerViewModelImplProvider = AudioPlayerViewModelFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getAudioDependencyProvider(appComponentImpl))
    // The cast to the concrete factory holds because the field was assigned that type just above.
    // The module provider constructor needs the concrete class.
    this.provideAudioPlayerViewModelProvider =
        PronunciationAudioPlayerViewModelProvider(pronunciationModule, fragmentProvider,
        audioPlayerViewModelImplProvider as AudioPlayerViewModelFactory)
    this.expressionViewModelImplProvider = ExpressionViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getExpressionDependencyProvider(appComponentImpl))
    // Same pattern as the audio chain: a plain expression factory built from app dependencies,
    // then wrapped by a PronunciationModule provider bound to the fragment.
    this.provideExpressionViewModelProvider =
        PronunciationExpressionViewModelProvider(pronunciationModule, fragmentProvider,
        expressionViewModelImplProvider as ExpressionViewModelImplFactory)
    // Takes both module-bound providers, so it must stay after the audio and expression steps;
    // moved earlier, it would read an unset lateinit field. It also receives the chatbot image
    // descriptor provider that inject reads separately.
    this.pronunciationViewModelImplProvider = PronunciationViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getExerciseDependencyProvider(appComponentImpl),
        AppComponentImpl.getExerciseProgressDependencyProvider(appComponentImpl),
        provideAudioPlayerViewModelProvider, provideExpressionViewModelProvider,
        AppComponentImpl.getLearningDependencyProvider(appComponentImpl),
        AppComponentImpl.getPronunciationDependencyProvider(appComponentImpl),
        AppComponentImpl.getChatbotImageDescriptorProvider(appComponentImpl),
        AppComponentImpl.getContentDependencyProvider(appComponentImpl),
        AppComponentImpl.getSharedServiceProvider(appComponentImpl))
    // Built from the same eleven app-level providers as in the memory exercise subcomponent. It
    // reads none of this subcomponent's own providers, so it can sit anywhere in initialize.
    this.lessonSharedViewModelImplProvider = LessonSharedViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonDependencyProvider(appComponentImpl),
        AppComponentImpl.getAudioDependencyProvider(appComponentImpl),
        AppComponentImpl.getUserProgressDependencyProvider(appComponentImpl),
        AppComponentImpl.getLearningDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonSessionDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonResultDependencyProvider(appComponentImpl),
        AppComponentImpl.getLessonNavigationDependencyProvider(appComponentImpl),
        AppComponentImpl.getSharedServiceProvider(appComponentImpl),
        AppComponentImpl.getLessonStatisticsDependencyProvider(appComponentImpl))
  }

  public override fun inject(instance: Any) {
    // Throws ClassCastException if instance is not a PronunciationFragment.
    val fragment = instance as PronunciationFragment
    fragment.childFragmentInjector = appComponentImpl.fragmentInjector()
    fragment.viewModelFactory =
        AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get() as AppViewModelFactory
    // Module providers get the fragment kept from construction. The instance argument only
    // receives the results.
    fragment.viewModel =
        PronunciationViewModelProvider.provide(pronunciationModule, this.fragment,
        pronunciationViewModelImplProvider)
    // The lesson shared view model goes through PronunciationLessonSharedViewModelProvider with
    // the stored fragment, like the main view model.
    fragment.lessonSharedViewModel =
        PronunciationLessonSharedViewModelProvider.provide(pronunciationModule, this.fragment,
        lessonSharedViewModelImplProvider)
    // The image loader is bound to the injected fragment itself
    Preconditions.checkNotNullFromProvides(this.fragment)
    fragment.requestManager =
        ImageLoaderFragmentFactory.provide(imageLoaderModule, this.fragment)
    // This app-level provider was also handed to the pronunciation view-model factory in
    // initialize. Here the fragment takes its own value from it through get().
    fragment.chatbotImageDescriptor =
        AppComponentImpl.getChatbotImageDescriptorProvider(appComponentImpl).get() as ChatbotImageDescriptor
    fragment.audioPlayerHelper =
        AppComponentImpl.getAudioPlayerHelperProvider(appComponentImpl).get() as AudioPlayerHelper
    // The chatbot message handler provider is read only here and is not passed to any factory in
    // initialize.
    fragment.chatbotMessageHandler =
        AppComponentImpl.getChatbotMessageHandlerProvider(appComponentImpl).get() as ChatbotMessageHandler
  }
}
