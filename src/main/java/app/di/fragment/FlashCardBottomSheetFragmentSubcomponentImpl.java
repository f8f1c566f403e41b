/*
 * Injects a FlashCardBottomSheetFragment. Construction stores the component, a module and the
 * fragment, then builds one provider for the shared lesson view model. inject later sets the
 * session manager and view model factory from the component, a new FlashCardFragmentFactory, and a
 * view model. That view model comes from the module-side factory method, given the stored fragment
 * and that provider. The provider is the only per-instance wiring, so it has to exist before
 * inject runs; the constructor's call to initialize makes sure of that.
 */
package app.di.fragment;

import app.config.FlashCardBottomSheetModule;
import app.config.FlashCardBottomSheetSharedViewModelFactory;
import app.inject.InstanceProvider;
import app.flashcard.FlashCardFragmentFactory;
import lesson.LessonSharedViewModel;
import app.lesson.LessonSharedViewModelImplFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.learning.flash_card.bottomsheet.FlashCardBottomSheetFragment;
import dagger.android.AndroidInjector;

public final class FlashCardBottomSheetFragmentSubcomponentImpl implements AndroidInjector<FlashCardBottomSheetFragment> {
  private final FlashCardBottomSheetFragment fragment;

  private final AppComponentImpl appComponentImpl;

  private final FlashCardBottomSheetModule flashCardBottomSheetModule;

  private final FlashCardBottomSheetFragmentSubcomponentImpl flashCardBottomSheetFragmentSubcomponentImpl = this;

  /**
   * Null until initialize assigns it; after that, every injection reads the same provider.
   */
  private InstanceProvider<LessonSharedViewModel> lessonSharedViewModelImplProvider;

  public FlashCardBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      FlashCardBottomSheetModule flashCardBottomSheetModule,
      FlashCardBottomSheetFragment fragmentParam) {
    this.appComponentImpl = appComponentImpl;
    this.flashCardBottomSheetModule = flashCardBottomSheetModule;
    this.fragment = fragmentParam;
    // Runs after the field assignments because initialize reads appComponentImpl from the field,
    // not from its parameters.
    initialize(flashCardBottomSheetModule, fragmentParam);

  }

  /**
   * The eleven arguments must follow the LessonSharedViewModelImplFactory constructor order.
   * DalsaLixFragmentSubcomponentImpl passes the same list, so a constructor change has to be
   * mirrored there.
   */
  private void initialize(final FlashCardBottomSheetModule flashCardBottomSheetModule,
      final FlashCardBottomSheetFragment fragmentParam) {
    this.lessonSharedViewModelImplProvider = new LessonSharedViewModelImplFactory(AppComponentImpl.errorHandlerProvider(appComponentImpl), AppComponentImpl.dispatcherProvider(appComponentImpl), AppComponentImpl.lessonRepositoryProvider(appComponentImpl), AppComponentImpl.audioPlayerProvider(appComponentImpl), AppComponentImpl.userRepositoryProvider(appComponentImpl), AppComponentImpl.analyticsProvider(appComponentImpl), AppComponentImpl.progressRepositoryProvider(appComponentImpl), AppComponentImpl.heartRepositoryProvider(appComponentImpl), AppComponentImpl.lessonResultRepositoryProvider(appComponentImpl), AppComponentImpl.preferencesProvider(appComponentImpl), AppComponentImpl.soundEffectsProvider(appComponentImpl));
  }

  @Override
  public void inject(FlashCardBottomSheetFragment arg0) {
    injectFlashCardBottomSheetFragment(arg0);
  }

  /**
   * Returns the same instance after assigning four fields. The view model is created for the
   * fragment given at construction rather than for instance.
   */
  private FlashCardBottomSheetFragment injectFlashCardBottomSheetFragment(
      FlashCardBottomSheetFragment instance) {
    instance.sessionManager = appComponentImpl.getSessionManager();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get();
    // Each injection gets its own FlashCardFragmentFactory.
    instance.flashCardFragmentFactory = new FlashCardFragmentFactory();
    instance.viewModel = FlashCardBottomSheetSharedViewModelFactory.createViewModel(flashCardBottomSheetModule, fragment, lessonSharedViewModelImplProvider);
    return instance;
  }
}
