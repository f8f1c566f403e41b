/*
 * Creates the injector for a ClassroomActivity: create rejects null through checkNotNull, casts
 * the argument and wraps it with the shared AppComponentImpl in a new
 * ClassroomActivitySubcomponentImpl. Unlike the fragment factories, it passes no module object.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.belriria.student.feature.classroom.parent.ClassroomActivity;

import dagger.android.AndroidInjector;

public final class ClassroomActivitySubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ClassroomActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object activity) {
        checkNotNull(activity);

        return new ClassroomActivitySubcomponentImpl(appComponentImpl,
                (ClassroomActivity) activity);
    }
}
