/*
 * Builds the injector for a FamilyProductInfoFragment, pairing it with the app component and a new
 * FamilyProductInfoModule on every call.
 */
package app.di.fragment;

import app.config.FamilyProductInfoModule;
import com.belriria.student.feature.billing.family_product_info.FamilyProductInfoFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class FamilyProductInfoFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public FamilyProductInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // Null stops here with NullPointerException; any object of another type fails the cast below
    // with ClassCastException.
    Objects.requireNonNull(arg0);
    return new FamilyProductInfoFragmentSubcomponentImpl(appComponentImpl, new FamilyProductInfoModule(), (FamilyProductInfoFragment) arg0);
  }
}
