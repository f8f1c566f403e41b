/*
 * Turns a DashboardActivity into its injector: create casts the argument, fails with
 * NullPointerException on null through Preconditions.checkNotNull, and binds a new
 * DashboardActivitySubcomponentImpl to the shared app component and that activity.
 */
package app.di.fragment;

import com.belriria.student.feature.dashboard.DashboardActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/** Creates the dashboard injector with the shared app component. */
public final class DashboardActivitySubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public DashboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    DashboardActivity activity = (DashboardActivity) o;
    Preconditions.checkNotNull(activity);
    return new DashboardActivitySubcomponentImpl(appComponentImpl, activity);
  }
}
