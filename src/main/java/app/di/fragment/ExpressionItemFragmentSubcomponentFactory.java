/*
 * Turns an ExpressionItemFragment into its injector: create casts the argument, fails on null
 * through Preconditions.checkNotNull, and returns a new ExpressionItemFragmentSubcomponentImpl, so
 * each fragment gets its own view model provider.
 */
package app.di.fragment;

import com.belriria.student.feature.dashboard.learning.expression.ExpressionItemFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/** Creates the injector of one expression screen. */
public final class ExpressionItemFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public ExpressionItemFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ExpressionItemFragment fragment = (ExpressionItemFragment) o;
    Preconditions.checkNotNull(fragment);
    return new ExpressionItemFragmentSubcomponentImpl(appComponentImpl, fragment);
  }
}
