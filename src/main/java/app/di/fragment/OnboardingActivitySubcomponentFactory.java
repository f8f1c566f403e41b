/*
 * Builds the injector for an OnboardingActivity; unlike the fragment factories here, it passes no
 * module, only the app component and the activity.
 */
package app.di.fragment;

import com.belriria.student.feature.onboarding.OnboardingActivity;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class OnboardingActivitySubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public OnboardingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // Null fails here with NullPointerException; other types fail the cast below with
    // ClassCastException.
    Objects.requireNonNull(arg0);
    return new OnboardingActivitySubcomponentImpl(appComponentImpl, (OnboardingActivity) arg0);
  }
}
