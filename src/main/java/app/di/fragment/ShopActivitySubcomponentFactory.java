/*
 * Returns, per non-null ShopActivity, a lambda injector holding one ShopSharedViewModelImplFactory
 * built from the app component's providers.
 */
package app.di.fragment;

import app.config.ShopActivityViewModelFactory;
import app.shop.ShopSharedViewModelImplFactory;
import com.belriria.student.feature.billing.parent.ShopActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/** Injects a ShopActivity with the shop's shared view model, kept in the activity. */
public final class ShopActivitySubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public ShopActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector create(Object o) {
    Preconditions.checkNotNull(o);
    ShopSharedViewModelImplFactory provider = new ShopSharedViewModelImplFactory(AppComponentImpl.getContext(appComponentImpl),
        AppComponentImpl.getUserRepository(appComponentImpl));
    // The lambda casts the instance passed to inject and uses it as owner, not o. Since o is only
    // null-checked, a wrong type fails at inject, not at create.
    return instance -> ((ShopActivity) instance).viewModel =
        ShopActivityViewModelFactory.provideShopActivityViewModel((ShopActivity) instance, provider);
  }
}
