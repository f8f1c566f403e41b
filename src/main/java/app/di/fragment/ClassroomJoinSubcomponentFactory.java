/*
 * Creates a separate ClassroomJoinSubcomponentImpl for each ClassroomJoinFragment it receives,
 * sharing one AppComponentImpl and giving each injector its own new ClassroomJoinModule.
 */
package app.di.fragment;

import app.config.ClassroomJoinModule;
import com.belriria.student.feature.classroom.join.ClassroomJoinFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ClassroomJoinSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ClassroomJoinSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // A null argument fails here, before the cast. An object that is not a
        // ClassroomJoinFragment fails at the cast below with ClassCastException.
        Preconditions.checkNotNull(obj);
        return new ClassroomJoinSubcomponentImpl(this.appComponentImpl, new ClassroomJoinModule(), (ClassroomJoinFragment) obj);
    }
}
