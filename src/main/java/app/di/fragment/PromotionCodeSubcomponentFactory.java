/*
 * Creates one PromotionCodeSubcomponentImpl for each PromotionCodeFragment, pairing the shared
 * AppComponentImpl with a new PromotionCodeModule owned by that injector.
 */
package app.di.fragment;

import app.config.PromotionCodeModule;
import com.belriria.student.feature.dashboard.settings.promotion_code.PromotionCodeFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PromotionCodeSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public PromotionCodeSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // Null is rejected before the cast. Any object that is not a PromotionCodeFragment throws
        // ClassCastException, so no injector is built for it.
        Preconditions.checkNotNull(obj);
        return new PromotionCodeSubcomponentImpl(this.appComponentImpl, new PromotionCodeModule(), (PromotionCodeFragment) obj);
    }
}
