/*
 * Creates the injector for a WelcomeFragment, pairing the app component with a fresh WelcomeModule
 * and the fragment.
 */
package app.di.fragment;

import app.config.WelcomeModule;

import com.belriria.student.feature.onboarding.welcome.WelcomeFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WelcomeFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public WelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // A wrong type fails at the cast, and a null fails in checkNotNull before any subcomponent is
    // built.
    WelcomeFragment welcomeFragment = (WelcomeFragment) o;
    Preconditions.checkNotNull(welcomeFragment);
    return new WelcomeFragmentSubcomponentImpl(appComponentImpl, new WelcomeModule(), welcomeFragment);
  }
}
