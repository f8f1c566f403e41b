/*
 * Creates one ClassroomMenuSubcomponentImpl for each ClassroomMenuFragment it receives, passing
 * along the shared AppComponentImpl.
 */
package app.di.fragment;

import com.belriria.student.feature.classroom.menu.ClassroomMenuFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ClassroomMenuSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ClassroomMenuSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // Null is rejected before the cast. Unlike the other factories here, no module object is
        // created, because the injector's constructor takes only the component and the fragment.
        Preconditions.checkNotNull(obj);
        return new ClassroomMenuSubcomponentImpl(this.appComponentImpl, (ClassroomMenuFragment) obj);
    }
}
