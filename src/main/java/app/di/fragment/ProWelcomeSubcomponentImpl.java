/*
 * Wires one ProWelcomeFragment. initialize builds two view-model factories: one for the welcome
 * screen and one for the shop shared view model. inject writes the app view-model factory, both
 * view models and a ChatbotImageDescriptor into the fragment. No analytics field is set. Both view
 * models are built from the module and fragment stored at construction.
 */
package app.di.fragment;

import app.config.ProWelcomeModule;
import app.config.ProWelcomeViewModelModule;
import app.config.ShopSharedModule;
import app.inject.InstanceProvider;
import app.prowelcome.ProWelcomeViewModel;
import app.prowelcome.ProWelcomeViewModelImplFactory;
import app.shop.ShopSharedViewModel;
import app.shop.ShopSharedViewModelImplFactory;
import app.imagedescriptor.ChatbotImageDescriptor;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.billing.pro_welcome.ProWelcomeFragment;
import dagger.android.AndroidInjector;

public final class ProWelcomeSubcomponentImpl implements AndroidInjector {
    private final ProWelcomeSubcomponentImpl proWelcomeFragmentSubcomponentImpl;
    private final AppComponentImpl appComponentImpl;
    private final ProWelcomeModule proWelcomeModule;
    private final ProWelcomeFragment fragment;
    private InstanceProvider<ProWelcomeViewModel> proWelcomeViewModelImplProvider;
    private InstanceProvider<ShopSharedViewModel> shopSharedViewModelImplProvider;

    public ProWelcomeSubcomponentImpl(AppComponentImpl appComponentImpl, ProWelcomeModule proWelcomeModule, ProWelcomeFragment fragment) {
        this.proWelcomeFragmentSubcomponentImpl = this;
        this.appComponentImpl = appComponentImpl;
        this.proWelcomeModule = proWelcomeModule;
        this.fragment = fragment;
        // Called after all fields are assigned, because initialize reads this.appComponentImpl.
        initialize(proWelcomeModule, fragment);
    }

    private void initialize(ProWelcomeModule proWelcomeModule, ProWelcomeFragment proWelcomeFragment) {
        // The five locals below feed ProWelcomeViewModelImplFactory in this exact positional
        // order. userRepositoryProvider fills the second slot.
        InstanceProvider dispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        InstanceProvider errorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider productRepository = AppComponentImpl.productRepositoryProvider(this.appComponentImpl);
        InstanceProvider subscriptionRepository = AppComponentImpl.subscriptionRepositoryProvider(this.appComponentImpl);
        InstanceProvider remoteConfig = AppComponentImpl.remoteConfigProvider(this.appComponentImpl);
        this.proWelcomeViewModelImplProvider = new ProWelcomeViewModelImplFactory(dispatchers, errorHandler, productRepository, subscriptionRepository, remoteConfig);
        // A second set of lookups for the shop factory. subscriptionRepositoryProvider is read
        // again and goes last here, as it does in the welcome factory.
        InstanceProvider shopDispatchers = AppComponentImpl.dispatchersProvider(this.appComponentImpl);
        InstanceProvider shopErrorHandler = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider shopRepository = AppComponentImpl.shopRepositoryProvider(this.appComponentImpl);
        InstanceProvider userRepository = AppComponentImpl.userRepositoryProvider(this.appComponentImpl);
        InstanceProvider shopSubscriptionRepository = AppComponentImpl.subscriptionRepositoryProvider(this.appComponentImpl);
        // The raw InstanceProvider arguments are positional. The factory expects the shop repository before the
        // user repository and the subscription repository last.
        this.shopSharedViewModelImplProvider = new ShopSharedViewModelImplFactory(shopDispatchers, shopErrorHandler, shopRepository, userRepository, shopSubscriptionRepository);
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any argument that is not a ProWelcomeFragment throws ClassCastException here.
        injectProWelcomeFragment((ProWelcomeFragment) obj);
    }

    private ProWelcomeFragment injectProWelcomeFragment(ProWelcomeFragment proWelcomeFragment) {
        // The app view-model factory is fetched from its provider on every inject call.
        proWelcomeFragment.viewModelFactory = (AppViewModelFactory) AppComponentImpl.viewModelFactoryProvider(this.appComponentImpl).get();
        proWelcomeFragment.viewModel = ProWelcomeViewModelModule.createViewModel(this.proWelcomeModule, this.fragment, this.proWelcomeViewModelImplProvider);
        // sharedViewModel comes from ShopSharedModule with the same module and fragment as
        // viewModel, but it is backed by the shop factory.
        proWelcomeFragment.sharedViewModel = ShopSharedModule.createViewModel(this.proWelcomeModule, this.fragment, this.shopSharedViewModelImplProvider);
        // The field named eventTracker receives a ChatbotImageDescriptor, fetched from the app
        // component and cast on every call.
        proWelcomeFragment.eventTracker = (ChatbotImageDescriptor) AppComponentImpl.chatbotImageDescriptorProvider(this.appComponentImpl).get();
        return proWelcomeFragment;
    }
}
