/*
 * Creates the injector for a PracticeLessonsFragment: create rejects null, casts the argument, and
 * returns a new PracticeLessonsFragmentSubcomponentImpl built from the shared AppComponentImpl and
 * a fresh PracticeModule, so each call gives an independent subcomponent with its own module.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.PracticeModule;

import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment;

import dagger.android.AndroidInjector;

public final class PracticeLessonsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public PracticeLessonsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        return new PracticeLessonsFragmentSubcomponentImpl(appComponentImpl, new PracticeModule(),
                (PracticeLessonsFragment) fragment);
    }
}
