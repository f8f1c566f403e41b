/*
 * Creates the injector for a ThirdPartyLoginFragment, supplying the app component and a new
 * ThirdPartyLoginModule each time.
 */
package app.di.fragment;

import app.config.ThirdPartyLoginModule;
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ThirdPartyLoginFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public ThirdPartyLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // Null fails fast with NullPointerException; an object of another type fails the following
    // cast with ClassCastException.
    Objects.requireNonNull(arg0);
    return new ThirdPartyLoginFragmentSubcomponentImpl(appComponentImpl, new ThirdPartyLoginModule(), (ThirdPartyLoginFragment) arg0);
  }
}
