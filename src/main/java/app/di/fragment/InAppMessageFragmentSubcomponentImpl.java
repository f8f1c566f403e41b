/*
 * Injects an InAppMessageFragment. The constructor stores the app component, module and fragment
 * and calls initialize, which builds one InAppMessageViewModelFactory from the context, user,
 * in-app message and practice repositories and the logger. inject then casts its argument and
 * assigns the Android injector, the app-wide view-model factory and a view model that
 * InAppMessageViewModelModule resolves from the module, the stored fragment and that provider.
 */
package app.di.fragment;

import app.config.InAppMessageModule;
import app.config.InAppMessageViewModelModule;
import app.inappmessage.InAppMessageViewModel;
import app.inappmessage.InAppMessageViewModelFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;

import com.belriria.student.feature.in_app_message.InAppMessageFragment;

import dagger.android.AndroidInjector;

public final class InAppMessageFragmentSubcomponentImpl implements AndroidInjector {
    private final InAppMessageFragmentSubcomponentImpl inAppMessageFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InAppMessageFragment fragment;

    private final InAppMessageModule inAppMessageModule;

    /**
     * Created once per subcomponent in initialize and handed to the module method on every
     * injection.
     */
    private InstanceProvider<InAppMessageViewModel> inAppMessageViewModelImplProvider;

    public InAppMessageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                InAppMessageModule inAppMessageModule, InAppMessageFragment inAppMessageFragment) {
        this.appComponentImpl = appComponentImpl;
        this.inAppMessageModule = inAppMessageModule;
        this.fragment = inAppMessageFragment;

        initialize(inAppMessageModule, inAppMessageFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InAppMessageModule inAppMessageModule,
                            final InAppMessageFragment inAppMessageFragment) {
        // The dependencies are fetched from AppComponentImpl once, when the subcomponent is built,
        // not on each inject call.
        this.inAppMessageViewModelImplProvider = new InAppMessageViewModelFactory(
                AppComponentImpl.getContext(appComponentImpl), AppComponentImpl.getUserRepository(appComponentImpl),
                AppComponentImpl.getInAppMessageRepository(appComponentImpl),
                AppComponentImpl.getPracticeRepository(appComponentImpl),
                AppComponentImpl.getLogger(appComponentImpl));
    }

    @Override
    public void inject(Object instance) {
        // Any other type fails with ClassCastException at this cast.
        injectInAppMessageFragment((InAppMessageFragment) instance);
    }

    @SuppressWarnings("unchecked")
    private InAppMessageFragment injectInAppMessageFragment(InAppMessageFragment instance) {
        instance.androidInjector = appComponentImpl.getAndroidInjector();
        instance.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
        // Uses the fragment captured by the constructor; the instance argument only receives the
        // result.
        instance.viewModel =
                InAppMessageViewModelModule.provideInAppMessageViewModel(inAppMessageModule,
                        fragment, inAppMessageViewModelImplProvider);

        return instance;
    }
}
