/*
 * Creates the injector for a PracticeFragment, pairing the app component with a fresh
 * PracticeModule and the fragment.
 */
package app.di.fragment;

import app.config.PracticeModule;

import com.belriria.student.feature.dashboard.practice.PracticeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PracticeFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public PracticeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // null passes the cast and is rejected by checkNotNull, and a wrong type throws
    // ClassCastException here.
    PracticeFragment practiceFragment = (PracticeFragment) o;
    Preconditions.checkNotNull(practiceFragment);
    return new PracticeFragmentSubcomponentImpl(appComponentImpl, new PracticeModule(), practiceFragment);
  }
}
