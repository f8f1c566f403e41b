/*
 * Creates one ProWelcomeSubcomponentImpl for each ProWelcomeFragment, passing the shared
 * AppComponentImpl and a new ProWelcomeModule.
 */
package app.di.fragment;

import app.config.ProWelcomeModule;
import com.belriria.student.feature.billing.pro_welcome.ProWelcomeFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ProWelcomeSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ProWelcomeSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // Null is rejected before the cast. Any non-ProWelcomeFragment argument throws
        // ClassCastException at the cast.
        Preconditions.checkNotNull(obj);
        return new ProWelcomeSubcomponentImpl(this.appComponentImpl, new ProWelcomeModule(), (ProWelcomeFragment) obj);
    }
}
