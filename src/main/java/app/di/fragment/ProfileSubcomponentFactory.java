/*
 * Creates one ProfileSubcomponentImpl for each ProfileFragment. Each injector gets its own new
 * ProfileModule and ExerciseCommonModule, while all of them share one AppComponentImpl.
 */
package app.di.fragment;

import app.config.ExerciseCommonModule;
import app.config.ProfileModule;
import com.belriria.student.feature.dashboard.profile.ProfileFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ProfileSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ProfileSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // Null is rejected here. A wrong type fails at the cast. The two module instances are
        // passed in this order: ProfileModule, then ExerciseCommonModule.
        Preconditions.checkNotNull(obj);
        return new ProfileSubcomponentImpl(this.appComponentImpl, new ProfileModule(), new ExerciseCommonModule(), (ProfileFragment) obj);
    }
}
