/*
 * Injects a FullScreenBlockerActivity. It receives a view model factory from the app component and
 * a view model built from a single provider over the exercise and account repositories.
 */
package app.di.fragment;

import app.config.FullScreenBlockerViewModelProvider_Factory;

import blocker.FullScreenBlockerViewModel;
import blocker.FullScreenBlockerViewModelImpl_Factory;

import com.belriria.student.feature.full_screen_blocker.FullScreenBlockerActivity;

import dagger.android.AndroidInjector;

import app.inject.InstanceProvider;

import app.viewmodel.AppViewModelFactory;

public final class FullScreenBlockerActivitySubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final FullScreenBlockerActivitySubcomponentImpl fullScreenBlockerActivitySubcomponentImpl = this;

  private final FullScreenBlockerActivity activity;

  private InstanceProvider<FullScreenBlockerViewModel> fullScreenBlockerViewModelImplProvider;

  public FullScreenBlockerActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
      FullScreenBlockerActivity activity) {
    this.appComponentImpl = appComponentImpl;
    this.activity = activity;

    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The only provider in this subcomponent. It is built once at construction and reused on each
    // inject call.
    this.fullScreenBlockerViewModelImplProvider = new FullScreenBlockerViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider);
  }

  @Override
  public final void inject(Object o) {
    FullScreenBlockerActivity instance = (FullScreenBlockerActivity) o;
    instance.viewModelFactory = (AppViewModelFactory) appComponentImpl.providesViewModelFactoryProvider.get();
    // No module instance is involved: the static provider method takes only the stored activity
    // and the Impl provider. Unlike the fragment injectors, no androidInjector field is set.
    instance.viewModel = FullScreenBlockerViewModelProvider_Factory.proxyProvideFullScreenBlockerViewModelFactory(activity, fullScreenBlockerViewModelImplProvider);
  }
}
