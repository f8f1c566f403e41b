/*
 * Builds, for each non-null SalesFragment, a SalesFragmentSubcomponent with fresh SalesModule and
 * ExerciseCommonModule instances and the shared app component.
 */
package app.di.fragment;

import app.config.ExerciseCommonModule;
import app.config.SalesModule;
import com.belriria.student.feature.billing.sales.SalesFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class SalesFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public SalesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector create(Object o) {
    // A null would pass the cast below, so it is rejected here first with a NullPointerException.
    Preconditions.checkNotNull(o);
    return new SalesFragmentSubcomponent(appComponentImpl, new SalesModule(), new ExerciseCommonModule(), (SalesFragment) o);
  }
}
