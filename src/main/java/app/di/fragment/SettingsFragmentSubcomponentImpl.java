/*
 * Fills a SettingsFragment's injector, app view model factory and view model. The view model comes
 * from SettingsViewModelFactory's companion, using this subcomponent's module and the
 * constructor's fragment.
 */
package app.di.fragment;

import app.config.SettingsModule;
import app.config.SettingsViewModelFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment;
import crash.CrashReporter;
import dagger.android.AndroidInjector;
import settingslist.SettingsTitles;
import settingslist.SettingsViewModelImpl;
import user.UserRepository;

/** Gives the settings list its own view model. */
public final class SettingsFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;
  /**
   * Kept for the view model factory call, and created per fragment by
   * SettingsFragmentSubcomponentFactory.
   */
  private final SettingsModule settingsModule;
  private final SettingsFragment fragment;

  public SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsModule settingsModule,
      SettingsFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.settingsModule = settingsModule;
    this.fragment = fragment;
  }

  @Override
  public void inject(Object instance) {
    SettingsFragment f = (SettingsFragment) instance;
    f.androidInjector = appComponentImpl.getAndroidInjector();
    f.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    // SettingsTitles reads the fragment's context via requireContext, which throws
    // IllegalStateException if the fragment is not attached. Because it sits in the lambda, that
    // read happens only when the factory invokes it.
    f.viewModel = SettingsViewModelFactory.Companion.createSettingsViewModel(settingsModule, fragment,
        () -> new SettingsViewModelImpl((CrashReporter) AppComponentImpl.getContext(appComponentImpl).get(),
            (UserRepository) AppComponentImpl.getUserRepository(appComponentImpl).get(),
            SettingsTitles.of(fragment.requireContext())));
  }
}
