/*
 * Builds the injector for an ExpressionListFragment, giving each fragment a fresh
 * ExpressionListModule along with the app component.
 */
package app.di.fragment;

import app.config.ExpressionListModule;
import com.belriria.student.feature.dashboard.practice.expression_list.ExpressionListFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ExpressionListFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public ExpressionListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // A null argument stops here with NullPointerException; an object of another type fails the
    // cast below with ClassCastException.
    Objects.requireNonNull(arg0);
    return new ExpressionListFragmentSubcomponentImpl(appComponentImpl, new ExpressionListModule(), (ExpressionListFragment) arg0);
  }
}
