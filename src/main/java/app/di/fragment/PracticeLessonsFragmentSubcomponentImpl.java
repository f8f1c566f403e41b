/*
 * Injects a PracticeLessonsFragment. Construction stores the app component, module and fragment,
 * then initialize builds one PracticeLessonsViewModelFactory from the context, user repository,
 * user session, locale, logger and error handler of AppComponentImpl. inject casts its argument
 * and assigns the Android injector, the app view-model factory, and a view model from
 * PracticeViewModelModule using the module, the stored fragment and that provider.
 */
package app.di.fragment;

import app.config.PracticeModule;
import app.config.PracticeViewModelModule;
import app.inject.InstanceProvider;
import practice.PracticeLessonsViewModel;
import app.practice.PracticeLessonsViewModelFactory;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.dashboard.practice.practice_lessons.PracticeLessonsFragment;

import dagger.android.AndroidInjector;

public final class PracticeLessonsFragmentSubcomponentImpl implements AndroidInjector {
    private final PracticeLessonsFragmentSubcomponentImpl practiceLessonsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PracticeModule practiceModule;

    private final PracticeLessonsFragment fragment;

    /**
     * Set by initialize during construction and passed unchanged to PracticeViewModelModule on
     * each injection.
     */
    private InstanceProvider<PracticeLessonsViewModel> practiceLessonsViewModelImplProvider;

    public PracticeLessonsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                   PracticeModule practiceModule, PracticeLessonsFragment practiceLessonsFragment) {
        this.appComponentImpl = appComponentImpl;
        this.practiceModule = practiceModule;
        this.fragment = practiceLessonsFragment;

        initialize(practiceModule, practiceLessonsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PracticeModule practiceModule, final PracticeLessonsFragment practiceLessonsFragment) {
        this.practiceLessonsViewModelImplProvider = new PracticeLessonsViewModelFactory(AppComponentImpl.getContext(appComponentImpl),
                AppComponentImpl.getUserRepository(appComponentImpl), AppComponentImpl.getUserSession(appComponentImpl),
                AppComponentImpl.getLocale(appComponentImpl), AppComponentImpl.getLogger(appComponentImpl),
                AppComponentImpl.getErrorHandler(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Throws ClassCastException for any type other than PracticeLessonsFragment.
        injectPracticeLessonsFragment((PracticeLessonsFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private PracticeLessonsFragment injectPracticeLessonsFragment(PracticeLessonsFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        // The view model is derived from the fragment stored at construction; the instance
        // argument only receives it.
        instance.viewModel =
                PracticeViewModelModule.providePracticeViewModel(practiceModule, fragment, practiceLessonsViewModelImplProvider);

        return instance;
    }
}
