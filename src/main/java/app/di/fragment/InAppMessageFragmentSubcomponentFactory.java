/*
 * Creates the injector for an InAppMessageFragment: after checkNotNull rejects a null argument,
 * create casts it and returns a new InAppMessageFragmentSubcomponentImpl holding the shared
 * AppComponentImpl and a newly made InAppMessageModule.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.InAppMessageModule;

import com.belriria.student.feature.in_app_message.InAppMessageFragment;

import dagger.android.AndroidInjector;

public final class InAppMessageFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public InAppMessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        // Passing any other fragment type fails at the cast with ClassCastException.
        return new InAppMessageFragmentSubcomponentImpl(appComponentImpl, new InAppMessageModule(),
                (InAppMessageFragment) fragment);
    }
}
