/*
 * Creates one LearnSubcomponentImpl for each LearnFragment, passing the shared AppComponentImpl
 * and a new LearnModule for that injector.
 */
package app.di.fragment;

import app.config.LearnModule;
import com.belriria.student.feature.dashboard.learn.LearnFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LearnSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public LearnSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // Null is rejected here. An object of the wrong type fails at the cast with
        // ClassCastException.
        Preconditions.checkNotNull(obj);
        return new LearnSubcomponentImpl(this.appComponentImpl, new LearnModule(), (LearnFragment) obj);
    }
}
