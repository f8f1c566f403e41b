/*
 * Produces the injector for a UiModeSwitcherFragment. A null fragment makes create throw
 * NullPointerException; any other fragment gets a new UiModeSwitcherFragmentSubcomponentImpl built
 * from the stored application component and a fresh UiModeSwitcherModule.
 */
package app.di.fragment;

import app.config.UiModeSwitcherModule;
import com.belriria.student.feature.dashboard.settings.ui_mode_switcher.UiModeSwitcherFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class UiModeSwitcherInjectorFactory implements AndroidInjector.Factory<UiModeSwitcherFragment> {
  private final AppComponentImpl appComponentImpl;

  public UiModeSwitcherInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<UiModeSwitcherFragment> create(UiModeSwitcherFragment fragmentParam) {
    Preconditions.checkNotNull(fragmentParam);
    return new UiModeSwitcherFragmentSubcomponentImpl(appComponentImpl, new UiModeSwitcherModule(), fragmentParam);
  }
}
