/*
 * Creates the injector for a ClassroomClassListFragment: create checks for null, casts the
 * argument, and pairs it with a new ClassroomClassListModule and the shared AppComponentImpl in a
 * fresh ClassroomClassListFragmentSubcomponentImpl, so each call yields a separate subcomponent.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.ClassroomClassListModule;

import com.belriria.student.feature.classroom.class_list.ClassroomClassListFragment;

import dagger.android.AndroidInjector;

public final class ClassroomClassListFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ClassroomClassListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        return new ClassroomClassListFragmentSubcomponentImpl(appComponentImpl,
                new ClassroomClassListModule(), (ClassroomClassListFragment) fragment);
    }
}
