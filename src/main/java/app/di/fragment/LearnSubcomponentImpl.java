/*
 * Injects a LearnFragment from the app component and from the LearnDependencies it exposes.
 * LearnModule.createViewModel makes the view model from the fragment captured at construction and
 * a lambda. That lambda builds LearnViewModelImpl from the crash reporter and six getters of
 * LearnDependencies. The remaining members are assigned directly.
 */
package app.di.fragment;

import app.analytics.SuspendedAnimationRunnerImpl;
import app.config.LearnModule;
import app.dashboard.learn.LearnDependencies;
import app.dashboard.learn.LearnViewModelImpl;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.learn.LearnFragment;
import dagger.android.AndroidInjector;

/** Injector for one LearnFragment: its view model and animation helpers. */
public final class LearnSubcomponentImpl implements AndroidInjector {
    private final AppComponentImpl appComponentImpl;
    private final LearnFragment fragment;

    public LearnSubcomponentImpl(AppComponentImpl appComponentImpl, LearnModule learnModule, LearnFragment fragment) {
        this.appComponentImpl = appComponentImpl;
        this.fragment = fragment;
    }

    @Override
    public void inject(Object obj) {
        LearnFragment learnFragment = (LearnFragment) obj;
        // Fetched once per inject, so the view model lambda and the deeplink observer read the
        // same LearnDependencies object.
        LearnDependencies learn = appComponentImpl.learn();
        learnFragment.androidInjector = appComponentImpl.getAndroidInjector();
        learnFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        learnFragment.viewModel = LearnModule.createViewModel(fragment, () -> new LearnViewModelImpl(appComponentImpl.crashReporter,
            learn.getUserRepository(), learn.getContext(), learn.getCourseRepository(), learn.getTimerRepository(),
            learn.getUserSettingsRepository(), learn.getTooltipManager()));
        learnFragment.tooltipAnimator = appComponentImpl.audioPlayerHelper;
        // A new runner on every inject, unlike the tooltip animator, which is the component's
        // single audioPlayerHelper.
        learnFragment.suspendedAnimationRunner = new SuspendedAnimationRunnerImpl();
        learnFragment.deeplinkActionObserver = learn.getDeeplinkActionObserver();
    }
}
