/*
 * Turns an ExpressionListActivity into its injector: create casts the argument, so any other type
 * fails with ClassCastException. Preconditions.checkNotNull then rejects null before a new
 * ExpressionListActivitySubcomponentImpl is bound to the app component and the activity.
 */
package app.di.fragment;

import com.belriria.student.feature.dashboard.practice.expression_list.parent.ExpressionListActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/** Creates the injector of one expression list activity. */
public final class ExpressionListActivitySubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public ExpressionListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    ExpressionListActivity activity = (ExpressionListActivity) o;
    Preconditions.checkNotNull(activity);
    return new ExpressionListActivitySubcomponentImpl(appComponentImpl, activity);
  }
}
