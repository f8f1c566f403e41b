/*
 * Fills a ConsentModeSettingsFragment when its injector runs. The child injector and the app-wide
 * view model factory come straight from the app component. The view model comes from a
 * ViewModelProvider keyed to the fragment, so the lambda given to ProviderViewModelFactory runs
 * only when the fragment's store has no ConsentModeSettingsViewModelImpl yet. Injecting again with
 * the same store reuses the stored instance.
 */
package app.di.fragment;

import androidx.lifecycle.ViewModelProvider;
import app.config.ProviderViewModelFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.settings.consent_settings.ConsentModeSettingsFragment;
import consentmode.ConsentModeSettingsViewModelImpl;
import crash.CrashReporter;
import dagger.android.AndroidInjector;
import settingslist.SettingsTitles;
import user.UserRepository;
import settings.UserSettingsRepository;

/** Gives the consent sheet its view model: the crash reporter, the user and the user settings repositories. */
public final class ConsentModeSettingsSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  public ConsentModeSettingsSubcomponentImpl(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public void inject(Object instance) {
    ConsentModeSettingsFragment f = (ConsentModeSettingsFragment) instance;
    f.androidInjector = appComponentImpl.getAndroidInjector();
    f.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    // requireContext throws IllegalStateException if the fragment has no context yet, so inject
    // must run after the fragment is attached.
    f.viewModel = new ViewModelProvider(f, new ProviderViewModelFactory(() -> new ConsentModeSettingsViewModelImpl(
        (CrashReporter) AppComponentImpl.getContext(appComponentImpl).get(),
        (UserRepository) AppComponentImpl.getUserRepository(appComponentImpl).get(),
        (UserSettingsRepository) AppComponentImpl.getUserSettingsRepository(appComponentImpl).get(),
        SettingsTitles.of(f.requireContext())))).get(ConsentModeSettingsViewModelImpl.class);
  }
}
