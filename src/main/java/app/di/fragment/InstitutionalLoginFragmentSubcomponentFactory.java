/*
 * Creates the injector for an InstitutionalLoginFragment: create rejects a null argument, casts
 * it, and builds an InstitutionalLoginFragmentSubcomponentImpl from the shared AppComponentImpl
 * and a new InstitutionalLoginModule, which the subcomponent later passes to two view-model module
 * methods.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.InstitutionalLoginModule;

import com.belriria.student.feature.institutional_user.institutional_login.InstitutionalLoginFragment;

import dagger.android.AndroidInjector;

public final class InstitutionalLoginFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public InstitutionalLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        return new InstitutionalLoginFragmentSubcomponentImpl(appComponentImpl,
                new InstitutionalLoginModule(), (InstitutionalLoginFragment) fragment);
    }
}
