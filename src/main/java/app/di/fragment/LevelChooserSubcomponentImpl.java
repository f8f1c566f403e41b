/*
 * Fills a LevelChooserFragment's injected fields from the app component: the Android injector, the
 * app-wide view model factory, and a view model obtained through LevelChooserViewModelFactory. The
 * view model lambda captures the learn dependencies read once per inject call. It builds a
 * LevelChooserViewModelImpl from the crash reporter and the user and course repositories only when
 * that factory invokes it.
 */
package app.di.fragment;

import app.config.LevelChooserViewModelFactory;
import app.dashboard.learn.LearnDependencies;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserFragment;
import com.belriria.student.feature.dashboard.level_chooser.LevelChooserViewModelImpl;
import dagger.android.AndroidInjector;

/** Injector for one LevelChooserFragment: its fragment-scoped view model. */
public final class LevelChooserSubcomponentImpl implements AndroidInjector {
    private final AppComponentImpl appComponentImpl;
    private final LevelChooserFragment fragment;

    public LevelChooserSubcomponentImpl(AppComponentImpl appComponentImpl, LevelChooserFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.fragment = fragment;
    }

    @Override
    public void inject(Object obj) {
        LevelChooserFragment levelChooserFragment = (LevelChooserFragment) obj;
        LearnDependencies learn = appComponentImpl.learn();
        levelChooserFragment.androidInjector = appComponentImpl.getAndroidInjector();
        levelChooserFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        // The view model's owner is the constructor's fragment, not obj, so this injector must
        // only be used on that same fragment.
        levelChooserFragment.viewModel = LevelChooserViewModelFactory.provideLevelChooserViewModel(fragment,
            () -> new LevelChooserViewModelImpl(appComponentImpl.crashReporter, learn.getUserRepository(), learn.getCourseRepository()));
    }
}
