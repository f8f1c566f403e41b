/*
 * Builds a SettingsFragmentSubcomponentImpl per non-null SettingsFragment, each with its own new
 * SettingsModule, so no module state is shared between fragments.
 */
package app.di.fragment;

import app.config.SettingsModule;
import com.belriria.student.feature.dashboard.settings.settings_list.SettingsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SettingsFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector create(Object fragment) {
    // Null is refused here, before the cast, which would otherwise let it through.
    Preconditions.checkNotNull(fragment);
    return new SettingsFragmentSubcomponentImpl(appComponentImpl, new SettingsModule(), (SettingsFragment) fragment);
  }
}
