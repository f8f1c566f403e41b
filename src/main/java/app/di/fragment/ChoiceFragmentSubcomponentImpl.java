/*
 * Fills the injected fields of a ChoiceFragment. The constructor stores the app component, the
 * module and the fragment, then calls initialize, which builds one ChoiceViewModelFactory from the
 * context, user repository, user settings repository, learning timer and package name held by
 * AppComponentImpl. inject casts its argument and assigns the Android injector, the app-wide
 * view-model factory and a view model that ChoiceViewModelModule resolves from the stored module,
 * the stored fragment and that factory.
 */
package app.di.fragment;

import app.choice.ChoiceViewModelFactory;
import app.config.ChoiceModule;
import app.config.ChoiceViewModelModule;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.choice_dialog.ChoiceFragment;
import com.belriria.student.feature.choice_dialog.ChoiceViewModelImpl;

import dagger.android.AndroidInjector;

public final class ChoiceFragmentSubcomponentImpl implements AndroidInjector {
    private final ChoiceFragmentSubcomponentImpl choiceFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChoiceFragment fragment;

    private final ChoiceModule choiceModule;

    /**
     * Not final because initialize assigns it rather than the field declaration; inject needs it
     * set, and the constructor does that before returning.
     */
    private InstanceProvider<ChoiceViewModelImpl> choiceViewModelImplProvider;

    public ChoiceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ChoiceModule choiceModule,
                                          ChoiceFragment choiceFragment) {
        this.appComponentImpl = appComponentImpl;
        this.choiceModule = choiceModule;
        this.fragment = choiceFragment;

        // Builds the provider once here, so every later inject call on this subcomponent reuses
        // the same factory object.
        initialize(choiceModule, choiceFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChoiceModule choiceModule, final ChoiceFragment choiceFragment) {
        this.choiceViewModelImplProvider = new ChoiceViewModelFactory(AppComponentImpl.getContext(appComponentImpl),
                AppComponentImpl.getUserRepository(appComponentImpl), AppComponentImpl.getUserSettingsRepository(appComponentImpl),
                AppComponentImpl.getLearningTimer(appComponentImpl), AppComponentImpl.getSrServicePackageName(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Throws ClassCastException if given anything other than a ChoiceFragment.
        injectChoiceFragment((ChoiceFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private ChoiceFragment injectChoiceFragment(ChoiceFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        // Passes the fragment captured at construction, not the instance argument; the instance
        // only receives the result.
        instance.viewModel = ChoiceViewModelModule
                .provideChoiceViewModel(choiceModule, fragment, choiceViewModelImplProvider);

        return instance;
    }
}
