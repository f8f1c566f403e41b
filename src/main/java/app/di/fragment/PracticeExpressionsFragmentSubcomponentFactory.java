/*
 * Creates the injector for a PracticeExpressionsFragment, pairing the app component with a fresh
 * PracticeModule and the fragment.
 */
package app.di.fragment;

import app.config.PracticeModule;

import com.belriria.student.feature.dashboard.practice.practice_expressions.PracticeExpressionsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PracticeExpressionsFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public PracticeExpressionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // A null fragment survives the cast but is rejected by checkNotNull, and a wrong type throws
    // ClassCastException.
    PracticeExpressionsFragment practiceExpressionsFragment = (PracticeExpressionsFragment) o;
    Preconditions.checkNotNull(practiceExpressionsFragment);
    return new PracticeExpressionsFragmentSubcomponentImpl(appComponentImpl, new PracticeModule(), practiceExpressionsFragment);
  }
}
