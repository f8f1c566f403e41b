/*
 * Builds one SettingsActivitySubcomponentImpl per non-null SettingsActivity, sharing the app
 * component.
 */
package app.di.fragment;

import com.belriria.student.feature.dashboard.settings.parent.SettingsActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SettingsActivitySubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector create(Object activity) {
    Preconditions.checkNotNull(activity);
    // The cast throws ClassCastException for any other type, and the activity given here becomes
    // the view model owner.
    return new SettingsActivitySubcomponentImpl(appComponentImpl, (SettingsActivity) activity);
  }
}
