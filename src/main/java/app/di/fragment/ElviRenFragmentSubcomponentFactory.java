/*
 * Creates the injector for an ElviRenFragment: create rejects a null argument, casts it to
 * ElviRenFragment, and builds an ElviRenSubcomponentImpl from the shared AppComponentImpl and a
 * new ElviRenModule, giving a separate subcomponent on each call.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.ElviRenModule;

import com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9.ElviRenFragment;

import dagger.android.AndroidInjector;

public final class ElviRenFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ElviRenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        return new ElviRenSubcomponentImpl(appComponentImpl, new ElviRenModule(),
                (ElviRenFragment) fragment);
    }
}
