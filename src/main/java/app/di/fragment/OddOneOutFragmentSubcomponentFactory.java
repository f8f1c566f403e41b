/*
 * Builds the injector for an OddOneOutFragment with the app component and a fresh OddOneOutModule
 * each time create() is called.
 */
package app.di.fragment;

import app.config.OddOneOutModule;
import com.belriria.student.feature.dashboard.learning.exercise.odd_one_out.OddOneOutFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class OddOneOutFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public OddOneOutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // Rejects null with NullPointerException before the cast, which throws ClassCastException for
    // other types.
    Objects.requireNonNull(arg0);
    return new OddOneOutFragmentSubcomponentImpl(appComponentImpl, new OddOneOutModule(), (OddOneOutFragment) arg0);
  }
}
