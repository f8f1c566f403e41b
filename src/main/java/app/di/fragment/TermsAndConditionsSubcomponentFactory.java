/*
 * Builds, for each non-null TermsAndConditionsFragment, a TermsAndConditionsSubcomponentImpl with
 * its own module.
 */
package app.di.fragment;

import app.config.TermsAndConditionsModule;
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/** Creates the terms injector with a new module and the shared app component. */
public final class TermsAndConditionsSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public TermsAndConditionsSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // Here the cast comes first. A wrong type throws ClassCastException before the null check,
    // while a null passes the cast and is then refused by checkNotNull.
    TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) o;
    Preconditions.checkNotNull(fragment);
    return new TermsAndConditionsSubcomponentImpl(appComponentImpl, new TermsAndConditionsModule(), fragment);
  }
}
