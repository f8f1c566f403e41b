/*
 * Creates one InstitutionalUserActivitySubcomponentImpl for each InstitutionalUserActivity,
 * sharing a single AppComponentImpl across them.
 */
package app.di.fragment;

import com.belriria.student.feature.institutional_user.InstitutionalUserActivity;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class InstitutionalUserActivitySubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public InstitutionalUserActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // Null is rejected here, then the cast throws ClassCastException for any object that is
        // not an InstitutionalUserActivity. No module is created for this injector.
        Preconditions.checkNotNull(obj);
        return new InstitutionalUserActivitySubcomponentImpl(this.appComponentImpl, (InstitutionalUserActivity) obj);
    }
}
