/*
 * Creates the injector for a BlanksFragment from the app component, a fresh BlanksModule and the
 * fragment.
 */
package app.di.fragment;

import app.config.BlanksModule;

import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class BlanksFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public BlanksFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // A null argument passes this cast and is then rejected by checkNotNull. An object of any
    // other type throws ClassCastException here.
    BlanksFragment blanksFragment = (BlanksFragment) o;
    Preconditions.checkNotNull(blanksFragment);
    return new BlanksFragmentSubcomponentImpl(appComponentImpl, new BlanksModule(), blanksFragment);
  }
}
