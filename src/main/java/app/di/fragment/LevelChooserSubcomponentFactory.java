/*
 * Creates the injector of a LevelChooserFragment: create rejects null through
 * Preconditions.checkNotNull and then casts, so another type fails with ClassCastException, before
 * returning a new LevelChooserSubcomponentImpl.
 */
package app.di.fragment;

import com.belriria.student.feature.dashboard.level_chooser.LevelChooserFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class LevelChooserSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public LevelChooserSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object obj) {
        Preconditions.checkNotNull(obj);
        return new LevelChooserSubcomponentImpl(appComponentImpl, (LevelChooserFragment) obj);
    }
}
