/*
 * Sets only a PromotionCodeFragment's Android injector, taken from the app component on each
 * inject.
 */
package app.di.fragment;

import app.config.PromotionCodeModule;
import com.belriria.student.feature.dashboard.settings.promotion_code.PromotionCodeFragment;
import dagger.android.AndroidInjector;

public final class PromotionCodeSubcomponentImpl implements AndroidInjector<Object> {
  private final AppComponentImpl appComponentImpl;

  /**
   * The module and fragment are accepted but not stored, so inject works on whatever instance it
   * gets.
   */
  public PromotionCodeSubcomponentImpl(AppComponentImpl appComponentImpl, PromotionCodeModule module, PromotionCodeFragment fragment) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public void inject(Object instance) {
    ((PromotionCodeFragment) instance).androidInjector = appComponentImpl.androidInjector();
  }
}
