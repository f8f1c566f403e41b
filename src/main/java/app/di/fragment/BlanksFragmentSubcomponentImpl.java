/*
 * Builds the dependency graph for a BlanksFragment and injects it. initialize first wraps the
 * fragment in a provider. It then layers an audio player view model and a user input view model
 * over that provider and feeds both into the blanks view model provider. A separate lesson shared
 * view model provider draws only on app-level providers. inject resolves the blanks and shared
 * view models through the module's factories using the stored fragment, and takes the view model
 * factory, chatbot analytics and context holder straight from the app component.
 */
package app.di.fragment;

import app.config.AudioPlayerViewModelProvider_BlanksModule_Companion_ProvideAudioPlayerViewModelFactory;
import app.config.BlanksExerciseViewModelProvider_BlanksModule_Companion_ProvideBlanksExerciseViewModelFactory;
import app.config.BlanksModule;
import app.config.LessonSharedViewModelFactory_BlanksModule_Companion_ProvideLessonSharedViewModelFactory;
import app.config.UserInputViewModelProvider_Factory;

import app.audio.AudioPlayerViewModel;
import app.audio.AudioPlayerViewModelImpl;
import audio.AudioPlayerViewModelImpl_Factory;

import blanks.BlanksViewModelImpl;
import blanks.BlanksViewModelImpl_Factory;

import chatbot.ChatbotAnalytics;

import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment;

import app.exercise.fillgap.ContextHolder;

import dagger.android.AndroidInjector;

import lesson.LessonSharedViewModel;
import lesson.LessonSharedViewModelImpl_Factory;

import app.inject.InstanceFactory;
import app.inject.InstanceProvider;

import app.ui.textinput.ReplyInputView;
import app.ui.textinput.UserInputViewModelImpl;
import userinput.UserInputViewModelImpl_Factory;

import app.viewmodel.AppViewModelFactory;

public final class BlanksFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final BlanksFragmentSubcomponentImpl blanksFragmentSubcomponentImpl = this;

  private final BlanksModule blanksModule;

  private final BlanksFragment fragment;

  /**
   * Wraps the fragment so the module methods for the audio player and user input view models can
   * receive it as a dependency.
   */
  private InstanceProvider<BlanksFragment> fragmentArgProvider;

  private InstanceProvider<AudioPlayerViewModelImpl> audioPlayerViewModelImplProvider;

  private InstanceProvider<AudioPlayerViewModel> provideAudioPlayerViewModelProvider;

  private InstanceProvider<UserInputViewModelImpl> userInputViewModelImplProvider;

  private InstanceProvider<ReplyInputView> provideUserInputViewModelProvider;

  private InstanceProvider<BlanksViewModelImpl> blanksViewModelImplProvider;

  private InstanceProvider<LessonSharedViewModel> lessonSharedViewModelImplProvider;

  public BlanksFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      BlanksModule blanksModuleParam, BlanksFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.blanksModule = blanksModuleParam;
    this.fragment = fragment;

    // The fragment is passed in explicitly because initialize must wrap it before any provider
    // that needs it is built.
    initialize(blanksModuleParam, fragment);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final BlanksModule blanksModuleParam,
      final BlanksFragment fragmentParam) {
    // Must come first, because both module-level view model providers below take
    // fragmentArgProvider.
    this.fragmentArgProvider = InstanceFactory.create(fragmentParam);

    this.audioPlayerViewModelImplProvider = new AudioPlayerViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.audioPlayerImplProvider);

    // The downcast is valid only because audioPlayerViewModelImplProvider was set to an
    // AudioPlayerViewModelImpl_Factory on the line above.
    this.provideAudioPlayerViewModelProvider = new AudioPlayerViewModelProvider_BlanksModule_Companion_ProvideAudioPlayerViewModelFactory(blanksModuleParam, fragmentArgProvider, (AudioPlayerViewModelImpl_Factory) audioPlayerViewModelImplProvider);

    this.userInputViewModelImplProvider = new UserInputViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.getUserInputProvider, appComponentImpl.userInputValidatorProvider);

    // Like the audio provider, this cast assumes the line above has already put a
    // UserInputViewModelImpl_Factory into userInputViewModelImplProvider.
    this.provideUserInputViewModelProvider = new UserInputViewModelProvider_Factory(blanksModuleParam, fragmentArgProvider, (UserInputViewModelImpl_Factory) userInputViewModelImplProvider);

    // Takes the module-level audio and input providers rather than their Impl factories. The
    // blanks view model therefore gets whatever the module methods produce for this fragment.
    this.blanksViewModelImplProvider = new BlanksViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.exerciseParserImplProvider, appComponentImpl.prepareIntroductoryStateProvider, appComponentImpl.answerCheckerProvider, appComponentImpl.audioRecordHandlerImplProvider, provideAudioPlayerViewModelProvider, provideUserInputViewModelProvider);

    // Uses the same eleven app-level providers as the lesson shared view model provider in the
    // flash cards subcomponent, but is built separately here.
    this.lessonSharedViewModelImplProvider = new LessonSharedViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.courseRepositoryImplProvider, appComponentImpl.audioPlayerImplProvider, appComponentImpl.videoPlayerImplProvider, appComponentImpl.audioRecordHandlerImplProvider, appComponentImpl.trackAudioHandlerProvider, appComponentImpl.getImageProvider, appComponentImpl.prepareCollocationProvider, appComponentImpl.trackAnalyticsEventProvider, appComponentImpl.lessonResultHandlerProvider);
  }

  @Override
  public final void inject(Object o) {
    BlanksFragment instance = (BlanksFragment) o;
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) appComponentImpl.providesViewModelFactoryProvider.get();
    instance.blanksViewModel = BlanksExerciseViewModelProvider_BlanksModule_Companion_ProvideBlanksExerciseViewModelFactory.proxyProvideBlanksExerciseViewModelFactory(blanksModule, fragment, blanksViewModelImplProvider);
    instance.sharedViewModel = LessonSharedViewModelFactory_BlanksModule_Companion_ProvideLessonSharedViewModelFactory.proxyProvideLessonSharedViewModelFactory(blanksModule, fragment, lessonSharedViewModelImplProvider);
    // Chatbot analytics and the context holder come from app-level providers via get() and are
    // cast to the field types. Neither depends on this fragment.
    instance.chatbotAnalytics = (ChatbotAnalytics) appComponentImpl.providesChatbotAnalyticsProvider.get();
    instance.contextHolder = (ContextHolder) appComponentImpl.contextHolderImplProvider.get();
  }
}
