/*
 * Fills an OffboardingFragment's injected fields from the app component's shared providers. Unlike
 * the fragment-keeping injectors here, it holds only the app component, so one instance can inject
 * any offboarding fragment.
 */
package app.di.fragment;

import app.viewmodel.AppViewModelFactory;
import crash.CrashReporter;
import dagger.android.AndroidInjector;
import offboarding.OffboardingFragment;
import offboarding.OffboardingViewModels;
import user.UserRepository;

/** Gives the offboarding screen its view model (crash reporter, user repository). */
public final class OffboardingSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  public OffboardingSubcomponentImpl(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public void inject(Object instance) {
    OffboardingFragment f = (OffboardingFragment) instance;
    f.androidInjector = appComponentImpl.getAndroidInjector();
    f.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    // The view model's owner is the injected instance itself, and both dependencies are read from
    // the providers on every inject call.
    f.viewModel = OffboardingViewModels.of(f, (CrashReporter) AppComponentImpl.getContext(appComponentImpl).get(),
        (UserRepository) AppComponentImpl.getUserRepository(appComponentImpl).get());
  }
}
