/*
 * Creates the injector for a FullScreenBlockerActivity. Unlike the fragment factories, it passes
 * no module, only the app component and the activity.
 */
package app.di.fragment;

import com.belriria.student.feature.full_screen_blocker.FullScreenBlockerActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class FullScreenBlockerActivitySubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public FullScreenBlockerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // A null activity passes the cast and is then rejected by checkNotNull.
    FullScreenBlockerActivity fullScreenBlockerActivity = (FullScreenBlockerActivity) o;
    Preconditions.checkNotNull(fullScreenBlockerActivity);
    return new FullScreenBlockerActivitySubcomponentImpl(appComponentImpl, fullScreenBlockerActivity);
  }
}
