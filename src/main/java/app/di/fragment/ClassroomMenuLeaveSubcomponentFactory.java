/*
 * Creates one ClassroomMenuLeaveSubcomponentImpl for each ClassroomMenuLeaveFragment, passing in
 * the shared AppComponentImpl and a new ClassroomMenuLeaveModule that belongs only to that
 * injector.
 */
package app.di.fragment;

import app.config.ClassroomMenuLeaveModule;
import com.belriria.student.feature.classroom.leave.ClassroomMenuLeaveFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ClassroomMenuLeaveSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ClassroomMenuLeaveSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // A null argument is rejected here. A wrong fragment type then fails at the cast with
        // ClassCastException, so no injector is ever built for it.
        Preconditions.checkNotNull(obj);
        return new ClassroomMenuLeaveSubcomponentImpl(this.appComponentImpl, new ClassroomMenuLeaveModule(), (ClassroomMenuLeaveFragment) obj);
    }
}
