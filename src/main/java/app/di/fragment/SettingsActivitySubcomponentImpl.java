/*
 * Sets only the activity's view model, obtained from SettingsActivityViewModelFactory with the
 * constructor's activity as owner, not the instance given to inject.
 */
package app.di.fragment;

import app.config.SettingsActivityViewModelFactory;
import com.belriria.student.feature.dashboard.settings.parent.SettingsActivity;
import crash.CrashReporter;
import dagger.android.AndroidInjector;
import settings.SettingsViewModelImpl;
import user.UserRepository;

/** Gives SettingsActivity the settings view model that its screens share (activity-scoped). */
public final class SettingsActivitySubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;
  private final SettingsActivity activity;

  public SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SettingsActivity activity) {
    this.appComponentImpl = appComponentImpl;
    this.activity = activity;
  }

  /**
   * The lambda reads the crash reporter, user repository and authenticator from the app component
   * only when the factory calls it, so building this injector touches none of them.
   */
  @Override
  public void inject(Object instance) {
    ((SettingsActivity) instance).viewModel = SettingsActivityViewModelFactory.provideSettingsActivityViewModel(activity,
        () -> new SettingsViewModelImpl((CrashReporter) AppComponentImpl.getContext(appComponentImpl).get(),
            (UserRepository) AppComponentImpl.getUserRepository(appComponentImpl).get(),
            appComponentImpl.authenticator()));
  }
}
