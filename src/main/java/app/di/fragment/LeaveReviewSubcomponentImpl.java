/*
 * Fills a LeaveReviewFragment: the child injector and the app-wide view model factory come from
 * the app component. The view model is kept in the fragment's own ViewModelStore. The lambda
 * fetches its three dependencies from the component only when that store has no
 * LeaveReviewViewModelImpl, so injecting again reuses the existing instance.
 */
package app.di.fragment;

import androidx.lifecycle.ViewModelProvider;
import app.config.ProviderViewModelFactory;
import app.leavereview.LeaveReviewFragment;
import app.leavereview.LeaveReviewViewModelImpl;
import app.network_api.UserApi;
import app.viewmodel.AppViewModelFactory;
import crash.CrashReporter;
import dagger.android.AndroidInjector;
import user.UserRepository;

/** Gives the review sheet its view model, which sends the review through the user API. */
public final class LeaveReviewSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  public LeaveReviewSubcomponentImpl(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public void inject(Object instance) {
    LeaveReviewFragment f = (LeaveReviewFragment) instance;
    f.androidInjector = appComponentImpl.getAndroidInjector();
    f.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    // Keyed by LeaveReviewViewModelImpl.class, so the fragment holds one such view model per
    // store.
    f.viewModel = new ViewModelProvider(f, new ProviderViewModelFactory(() -> new LeaveReviewViewModelImpl(
        (CrashReporter) AppComponentImpl.getContext(appComponentImpl).get(),
        (UserRepository) AppComponentImpl.getUserRepository(appComponentImpl).get(),
        (UserApi) AppComponentImpl.getUserApi(appComponentImpl).get()))).get(LeaveReviewViewModelImpl.class);
  }
}
