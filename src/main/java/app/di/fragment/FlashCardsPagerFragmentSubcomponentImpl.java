/*
 * Wires and injects a FlashCardsPagerFragment. initialize builds two independent providers from
 * app component providers: one for the pager view model and one for the lesson shared view model.
 * Neither depends on the other or on the fragment. inject passes each through the module's factory
 * methods with the fragment stored at construction, takes the view model factory from the app
 * component, and creates a new FlashCardFragmentFactory.
 */
package app.di.fragment;

import app.config.FlashCardsPagerModule;
import app.config.FlashCardsPagerViewModelFactory_FlashCardsPagerModule_Companion_ProvideFlashCardsPagerViewModelFactory;
import app.config.LessonSharedViewModelFactory_FlashCardsPagerModule_Companion_ProvideLessonSharedViewModelFactory;

import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment;
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl;

import dagger.android.AndroidInjector;

import flashcards.FlashCardsPagerViewModelImpl_Factory;

import app.flashcard.FlashCardFragmentFactory;

import lesson.LessonSharedViewModel;
import lesson.LessonSharedViewModelImpl_Factory;

import app.inject.InstanceProvider;

import app.viewmodel.AppViewModelFactory;

public final class FlashCardsPagerFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final FlashCardsPagerFragmentSubcomponentImpl flashCardsPagerFragmentSubcomponentImpl = this;

  private final FlashCardsPagerModule flashCardsPagerModule;

  private final FlashCardsPagerFragment fragment;

  /**
   * Built from the exercise and account repositories plus the flash-cards-as-playables provider.
   * It is handed to the module factory as a provider.
   */
  private InstanceProvider<FlashCardsPagerViewModelImpl> flashCardsPagerViewModelImplProvider;

  private InstanceProvider<LessonSharedViewModel> lessonSharedViewModelImplProvider;

  public FlashCardsPagerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      FlashCardsPagerModule flashCardsPagerModuleParam, FlashCardsPagerFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.flashCardsPagerModule = flashCardsPagerModuleParam;
    this.fragment = fragment;

    // initialize takes no arguments, unlike in the Blanks subcomponent, because no provider here
    // needs the module or the fragment.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.flashCardsPagerViewModelImplProvider = new FlashCardsPagerViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.getFlashCardsAsPlayablesProvider);

    // Its eleven app-level providers match those used in the Blanks subcomponent, so both
    // fragments' shared view models are built from the same dependencies.
    this.lessonSharedViewModelImplProvider = new LessonSharedViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.courseRepositoryImplProvider, appComponentImpl.audioPlayerImplProvider, appComponentImpl.videoPlayerImplProvider, appComponentImpl.audioRecordHandlerImplProvider, appComponentImpl.trackAudioHandlerProvider, appComponentImpl.getImageProvider, appComponentImpl.prepareCollocationProvider, appComponentImpl.trackAnalyticsEventProvider, appComponentImpl.lessonResultHandlerProvider);
  }

  @Override
  public final void inject(Object o) {
    FlashCardsPagerFragment instance = (FlashCardsPagerFragment) o;
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) appComponentImpl.providesViewModelFactoryProvider.get();
    // Asks the module for the view model with the fragment stored at construction, not with the
    // instance argument.
    instance.viewModel = FlashCardsPagerViewModelFactory_FlashCardsPagerModule_Companion_ProvideFlashCardsPagerViewModelFactory.proxyProvideFlashCardsPagerViewModelFactory(flashCardsPagerModule, fragment, flashCardsPagerViewModelImplProvider);
    // A new FlashCardFragmentFactory is created on every inject call rather than taken from the app
    // component.
    instance.flashCardFragmentFactory = new FlashCardFragmentFactory();
    // The shared view model follows the same module-factory pattern, again with the stored
    // fragment and module.
    instance.sharedViewModel = LessonSharedViewModelFactory_FlashCardsPagerModule_Companion_ProvideLessonSharedViewModelFactory.proxyProvideLessonSharedViewModelFactory(flashCardsPagerModule, fragment, lessonSharedViewModelImplProvider);
  }
}
