/*
 * Injects an OddOneOutFragment with two view models. The constructor stores the app component,
 * module and fragment, then initialize() wires one provider for the exercise view model from four
 * app providers and one for the lesson-shared view model from eleven. inject() then resolves both
 * through the same module and fragment, along with the child injector and view model factory.
 */
package app.di.fragment;

import app.config.LessonSharedModuleProvider;
import app.config.OddOneOutModule;
import app.config.OddOneOutViewModelProvider;
import oddoneout.OddOneOutViewModel;
import app.exercise.oddoneout.OddOneOutViewModelImplFactory;
import lesson.LessonSharedViewModel;
import app.lesson.LessonSharedViewModelImplFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.learning.exercise.odd_one_out.OddOneOutFragment;
import dagger.android.AndroidInjector;

public final class OddOneOutFragmentSubcomponentImpl implements AndroidInjector {
  private final OddOneOutFragmentSubcomponentImpl oddOneOutFragmentSubcomponentImpl = this;

  private final AppComponentImpl appComponentImpl;

  private final OddOneOutModule oddOneOutModule;

  private final OddOneOutFragment fragment;

  private InstanceProvider<OddOneOutViewModel> oddOneOutViewModelImplProvider;

  private InstanceProvider<LessonSharedViewModel> lessonSharedViewModelImplProvider;

  /**
   * Fields are set before initialize(), which depends on appComponentImpl.
   */
  public OddOneOutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      OddOneOutModule oddOneOutModule, OddOneOutFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.oddOneOutModule = oddOneOutModule;
    this.fragment = fragment;

    initialize();
  }

  /**
   * Raw InstanceProvider locals are assigned to generic fields, which is an unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    InstanceProvider contextProvider = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider = AppComponentImpl.dispatcherProvider(appComponentImpl);
    InstanceProvider progressRepositoryProvider = AppComponentImpl.progressRepositoryProvider(appComponentImpl);
    InstanceProvider resourceProvider = AppComponentImpl.resourceProvider(appComponentImpl);
    // The exercise view model takes the context, dispatcher, progress repository and resource
    // providers, in that order.
    this.oddOneOutViewModelImplProvider = new OddOneOutViewModelImplFactory(contextProvider, dispatcherProvider, progressRepositoryProvider, resourceProvider);
    // Context and dispatcher providers are fetched again for the second factory; both lookups go
    // through the same app component.
    InstanceProvider contextProvider2 = AppComponentImpl.contextProvider(appComponentImpl);
    InstanceProvider dispatcherProvider2 = AppComponentImpl.dispatcherProvider(appComponentImpl);
    InstanceProvider eventTrackerProvider = AppComponentImpl.eventTrackerProvider(appComponentImpl);
    InstanceProvider preferencesProvider = AppComponentImpl.preferencesProvider(appComponentImpl);
    InstanceProvider stringProvider = AppComponentImpl.stringProvider(appComponentImpl);
    InstanceProvider loggerProvider = AppComponentImpl.loggerProvider(appComponentImpl);
    InstanceProvider dataStoreProvider = AppComponentImpl.dataStoreProvider(appComponentImpl);
    InstanceProvider userProvider = AppComponentImpl.userProvider(appComponentImpl);
    InstanceProvider exerciseRepositoryProvider = AppComponentImpl.exerciseRepositoryProvider(appComponentImpl);
    InstanceProvider errorHandlerProvider = AppComponentImpl.errorHandlerProvider(appComponentImpl);
    InstanceProvider featureToggleProvider = AppComponentImpl.featureToggleProvider(appComponentImpl);
    // Eleven providers are passed by position, and every local is a raw InstanceProvider, so
    // swapping two would still compile; the order must match the factory's constructor.
    this.lessonSharedViewModelImplProvider = new LessonSharedViewModelImplFactory(contextProvider2, dispatcherProvider2, eventTrackerProvider, preferencesProvider, stringProvider, loggerProvider, dataStoreProvider, userProvider, exerciseRepositoryProvider, errorHandlerProvider, featureToggleProvider);
  }

  @Override
  public final void inject(Object arg0) {
    // A wrong argument type fails this cast with ClassCastException.
    injectOddOneOutFragment((OddOneOutFragment) arg0);
  }

  private OddOneOutFragment injectOddOneOutFragment(OddOneOutFragment instance) {
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.appViewModelFactoryProvider(appComponentImpl).get();
    // Both view models are provided for the fragment captured at construction; the exercise view
    // model is resolved before the lesson-shared one.
    instance.oddOneOutViewModel = OddOneOutViewModelProvider.provideOddOneOutViewModel(oddOneOutModule, fragment, oddOneOutViewModelImplProvider);
    // LessonSharedModuleProvider receives the same oddOneOutModule and fragment as the line above,
    // only with the lesson-shared provider.
    instance.lessonSharedViewModel = LessonSharedModuleProvider.provideLessonSharedViewModel(oddOneOutModule, fragment, lessonSharedViewModelImplProvider);
    return instance;
  }
}
