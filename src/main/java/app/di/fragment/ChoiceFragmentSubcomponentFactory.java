/*
 * Builds the injector for one ChoiceFragment: create rejects a null argument through checkNotNull,
 * casts it, and passes it with a fresh ChoiceModule and the shared AppComponentImpl to a new
 * ChoiceFragmentSubcomponentImpl.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.ChoiceModule;

import com.belriria.student.feature.choice_dialog.ChoiceFragment;

import dagger.android.AndroidInjector;

public final class ChoiceFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public ChoiceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        // Any argument that is not a ChoiceFragment fails at this cast with ClassCastException.
        return new ChoiceFragmentSubcomponentImpl(appComponentImpl, new ChoiceModule(),
                (ChoiceFragment) fragment);
    }
}
