/*
 * Wires one LanguageChooserFragment. The constructor builds a view-model factory from six
 * app-component providers. Each inject call writes analytics, the app view-model factory and a
 * view model built from the stored module and fragment.
 */
package app.di.fragment;

import app.config.LanguageChooserModule;
import app.config.LanguageChooserViewModelModule;
import app.inject.InstanceProvider;
import app.languagechooser.LanguageChooserViewModelImplFactory;
import com.belriria.student.feature.dashboard.language_chooser.LanguageChooserFragment;
import languagechooser.LanguageChooserViewModel;
import app.viewmodel.AppViewModelFactory;
import dagger.android.AndroidInjector;

public final class LanguageChooserSubcomponentImpl implements AndroidInjector {
    private final LanguageChooserSubcomponentImpl languageChooserFragmentSubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final LanguageChooserModule languageChooserModule;
    private final LanguageChooserFragment fragment;
    private InstanceProvider<LanguageChooserViewModel> languageChooserViewModelImplProvider;

    public LanguageChooserSubcomponentImpl(AppComponentImpl appComponentImpl, LanguageChooserModule languageChooserModule, LanguageChooserFragment fragment) {
        this.languageChooserFragmentSubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.languageChooserModule = languageChooserModule;
        this.fragment = fragment;
        // Runs after the fields are set, because initialize reads this.appComponentImpl.
        initialize(languageChooserModule, fragment);
    }

    private void initialize(LanguageChooserModule languageChooserModule, LanguageChooserFragment languageChooserFragment) {
        // There are six positional arguments: dispatchers, userRepositoryProvider,
        // languageSettingsProvider, languageRepositoryProvider, localeManagerProvider, and
        // userRepositoryProvider again. Reordering them still compiles but feeds the factory the
        // wrong inputs.
        this.languageChooserViewModelImplProvider = new LanguageChooserViewModelImplFactory(AppComponentImpl.dispatchersProvider(this.appComponentImpl), AppComponentImpl.userRepositoryProvider(this.appComponentImpl), AppComponentImpl.languageSettingsProvider(this.appComponentImpl), AppComponentImpl.languageRepositoryProvider(this.appComponentImpl), AppComponentImpl.localeManagerProvider(this.appComponentImpl), AppComponentImpl.userRepositoryProvider(this.appComponentImpl));
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument that is not a LanguageChooserFragment throws ClassCastException here.
        injectLanguageChooserFragment((LanguageChooserFragment) obj);
    }

    private LanguageChooserFragment injectLanguageChooserFragment(LanguageChooserFragment languageChooserFragment) {
        languageChooserFragment.analytics = this.appComponentImpl.analytics();
        languageChooserFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        // Uses the stored module and fragment, not the languageChooserFragment argument.
        languageChooserFragment.viewModel = LanguageChooserViewModelModule.createViewModel(this.languageChooserModule, this.fragment, this.languageChooserViewModelImplProvider);
        return languageChooserFragment;
    }
}
