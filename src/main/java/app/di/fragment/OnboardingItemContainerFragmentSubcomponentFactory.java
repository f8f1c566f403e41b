/*
 * Builds the injector for an OnboardingItemContainerFragment, handing the app component and a
 * newly constructed OnboardingItemContainerModule to
 * OnboardingItemContainerFragmentSubcomponentImpl.
 */
package app.di.fragment;

import app.config.OnboardingItemContainerModule;
import com.belriria.student.feature.onboarding.onboarding_item_container.OnboardingItemContainerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class OnboardingItemContainerFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public OnboardingItemContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // A null argument throws NullPointerException here, and a non-matching object throws
    // ClassCastException at the cast, so neither case builds a subcomponent.
    Objects.requireNonNull(arg0);
    return new OnboardingItemContainerFragmentSubcomponentImpl(appComponentImpl, new OnboardingItemContainerModule(), (OnboardingItemContainerFragment) arg0);
  }
}
