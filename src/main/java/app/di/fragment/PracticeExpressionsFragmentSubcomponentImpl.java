/*
 * Injects a PracticeExpressionsFragment. A single view model Impl provider is built at
 * construction from app-level preparation, video and analytics providers. inject hands that
 * provider, with the stored module and fragment, to the module's factory to obtain the view model,
 * and takes the view model factory and the injector from the app component.
 */
package app.di.fragment;

import app.config.PracticeExpressionsViewModelProvider_PracticeModule_Companion_ProvidePracticeExpressionsViewModelFactory;
import app.config.PracticeModule;

import com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment;

import dagger.android.AndroidInjector;

import expressions.PracticeExpressionsViewModelImpl;
import expressions.PracticeExpressionsViewModelImpl_Factory;

import app.inject.InstanceProvider;

import app.viewmodel.AppViewModelFactory;

public final class PracticeExpressionsFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final PracticeExpressionsFragmentSubcomponentImpl practiceExpressionsFragmentSubcomponentImpl = this;

  private final PracticeModule practiceModule;

  private final PracticeExpressionsFragment fragment;

  /**
   * Built once per subcomponent and reused on every inject call.
   */
  private InstanceProvider<PracticeExpressionsViewModelImpl> practiceExpressionsViewModelImplProvider;

  public PracticeExpressionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
      PracticeModule practiceModuleParam, PracticeExpressionsFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.practiceModule = practiceModuleParam;
    this.fragment = fragment;

    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Draws on eight app-level providers: the exercise and account repositories, four preparation
    // providers (expression, collocation, conversation and eidetix), the video player and
    // analytics tracking.
    this.practiceExpressionsViewModelImplProvider = new PracticeExpressionsViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.prepareExpressionProvider, appComponentImpl.prepareCollocationProvider, appComponentImpl.prepareConversationProvider, appComponentImpl.prepareEidetixProvider, appComponentImpl.videoPlayerImplProvider, appComponentImpl.trackAnalyticsEventProvider);
  }

  @Override
  public final void inject(Object o) {
    PracticeExpressionsFragment instance = (PracticeExpressionsFragment) o;
    instance.androidInjector = appComponentImpl.androidInjector();
    instance.viewModelFactory = (AppViewModelFactory) appComponentImpl.providesViewModelFactoryProvider.get();
    // Uses the stored fragment and module rather than the instance argument, and passes the Impl
    // as a provider, not an instance.
    instance.viewModel = PracticeExpressionsViewModelProvider_PracticeModule_Companion_ProvidePracticeExpressionsViewModelFactory.proxyProvidePracticeExpressionsViewModelFactory(practiceModule, fragment, practiceExpressionsViewModelImplProvider);
  }
}
