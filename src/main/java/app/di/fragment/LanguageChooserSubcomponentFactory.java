/*
 * Creates one LanguageChooserSubcomponentImpl for each LanguageChooserFragment, pairing it with
 * the shared AppComponentImpl and a new LanguageChooserModule owned by that injector.
 */
package app.di.fragment;

import app.config.LanguageChooserModule;
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LanguageChooserSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public LanguageChooserSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        // Null fails here, before the cast. A wrong type fails at the cast with
        // ClassCastException.
        Preconditions.checkNotNull(obj);
        return new LanguageChooserSubcomponentImpl(this.appComponentImpl, new LanguageChooserModule(), (LanguageChooserFragment) obj);
    }
}
