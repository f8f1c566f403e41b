/*
 * Creates the injector for a PriceCommunicationFragment: create rejects a null argument through
 * checkNotNull, casts it, and builds a new PriceCommunicationFragmentSubcomponentImpl from the
 * shared AppComponentImpl and a freshly made PriceCommunicationModule, one subcomponent per call.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.PriceCommunicationModule;

import com.belriria.student.feature.billing.price_communication.PriceCommunicationFragment;

import dagger.android.AndroidInjector;

public final class PriceCommunicationFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public PriceCommunicationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        return new PriceCommunicationFragmentSubcomponentImpl(appComponentImpl,
                new PriceCommunicationModule(), (PriceCommunicationFragment) fragment);
    }
}
