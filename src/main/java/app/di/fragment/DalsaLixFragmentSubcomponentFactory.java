package app.di.fragment;

import app.config.DalsaLixModule;
import com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.DalsaLixFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DalsaLixFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public DalsaLixFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // A null argument fails here with NullPointerException. A non-DalsaLixFragment fails the
    // cast on the next line.
    Objects.requireNonNull(arg0);
    // Every call builds a fresh module and a new injector bound to that single fragment.
    return new DalsaLixFragmentSubcomponentImpl(appComponentImpl, new DalsaLixModule(), (DalsaLixFragment) arg0);
  }
}
