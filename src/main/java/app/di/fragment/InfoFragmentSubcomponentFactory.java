/*
 * Creates the injector for an InfoFragment: create rejects null with checkNotNull, casts the
 * argument, and returns a new InfoFragmentSubcomponentImpl built from the shared AppComponentImpl
 * and a fresh InfoModule.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.InfoModule;

import com.belriria.student.feature.billing.info.InfoFragment;

import dagger.android.AndroidInjector;

public final class InfoFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public InfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        return new InfoFragmentSubcomponentImpl(appComponentImpl, new InfoModule(),
                (InfoFragment) fragment);
    }
}
