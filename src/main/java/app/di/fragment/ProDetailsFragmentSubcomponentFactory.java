/*
 * Creates the injector for a ProDetailsFragment: create rejects null with checkNotNull, casts the
 * argument, and returns a new ProDetailsFragmentSubcomponentImpl holding the shared
 * AppComponentImpl and a newly created ProDetailsModule.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.ProDetailsModule;

import com.belriria.student.feature.dashboard.settings.pro_details.ProDetailsFragment;

import dagger.android.AndroidInjector;

public final class ProDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ProDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        // A ClassCastException is thrown here for any other fragment type.
        return new ProDetailsFragmentSubcomponentImpl(appComponentImpl, new ProDetailsModule(),
                (ProDetailsFragment) fragment);
    }
}
