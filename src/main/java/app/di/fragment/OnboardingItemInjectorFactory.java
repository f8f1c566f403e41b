/*
 * Produces the injector for an OnboardingItemFragment. create throws NullPointerException for a
 * null fragment; otherwise it returns a new OnboardingItemFragmentSubcomponentImpl built from the
 * stored application component and a fresh OnboardingItemModule, so injectors never share a
 * module.
 */
package app.di.fragment;

import app.config.OnboardingItemModule;
import com.belriria.student.feature.onboarding.onboarding_item.OnboardingItemFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class OnboardingItemInjectorFactory implements AndroidInjector.Factory<OnboardingItemFragment> {
  private final AppComponentImpl appComponentImpl;

  public OnboardingItemInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<OnboardingItemFragment> create(OnboardingItemFragment fragmentParam) {
    Preconditions.checkNotNull(fragmentParam);
    return new OnboardingItemFragmentSubcomponentImpl(appComponentImpl, new OnboardingItemModule(), fragmentParam);
  }
}
