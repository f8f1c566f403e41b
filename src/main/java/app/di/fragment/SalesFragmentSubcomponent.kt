/*
 * Builds the sales view-model factory for one SalesFragment and injects that fragment. Unlike the
 * exercise subcomponents, it has no fragment provider and no module-bound intermediate provider.
 * initialize creates a single factory from nine app-level dependency providers. inject passes that
 * factory to SalesModule's provider together with the fragment stored at construction, then sets
 * the injector, shared factory and image loader.
 */
package app.di.fragment

import app.config.ImageLoaderFragmentFactory
import app.config.ImageLoaderModule
import app.config.SalesModule
import app.config.SalesViewModelProvider
import app.inject.InstanceProvider
import app.sales.SalesViewModelImpl
import app.sales.SalesViewModelImplFactory
import app.viewmodel.AppViewModelFactory
import com.belriria.student.feature.billing.sales.SalesFragment
import dagger.android.AndroidInjector
import dagger.internal.Preconditions

public final class SalesFragmentSubcomponent : AndroidInjector<Any> {
  private val appComponentImpl: AppComponentImpl

  private val salesModule: SalesModule

  private val imageLoaderModule: ImageLoaderModule

  private val fragment: SalesFragment

  private val salesFragmentSubcomponentImpl: SalesFragmentSubcomponent = this

  private lateinit var salesViewModelImplProvider: InstanceProvider<SalesViewModelImpl>

  public constructor(
    appComponentImpl: AppComponentImpl,
    salesModule: SalesModule,
    imageLoaderModule: ImageLoaderModule,
    fragment: SalesFragment,
  ) {
    this.appComponentImpl = appComponentImpl
    this.salesModule = salesModule
    this.imageLoaderModule = imageLoaderModule
    this.fragment = fragment
    // The modules are not passed here. salesModule and imageLoaderModule are used only from fields
    // in inject.
    initialize( 
      fragment,
    )
  }

  private fun initialize(fragment: SalesFragment) {
    // Needs no fragment or module input, so it can be built before anything else.
    this.salesViewModelImplProvider = SalesViewModelImplFactory(
        AppComponentImpl.getBaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getCommonDependencyProvider(appComponentImpl),
        AppComponentImpl.getBillingDependencyProvider(appComponentImpl),
        AppComponentImpl.getPurchaseDependencyProvider(appComponentImpl),
        AppComponentImpl.getSubscriptionDependencyProvider(appComponentImpl),
        AppComponentImpl.getProductDependencyProvider(appComponentImpl),
        AppComponentImpl.getOfferDependencyProvider(appComponentImpl),
        AppComponentImpl.getPaymentDependencyProvider(appComponentImpl),
        AppComponentImpl.getSharedServiceProvider(appComponentImpl))
  }

  public override fun inject(instance: Any) {
    // Throws ClassCastException when instance is not a SalesFragment.
    val fragment = instance as SalesFragment
    fragment.childFragmentInjector = appComponentImpl.fragmentInjector()
    fragment.viewModelFactory =
        AppComponentImpl.getViewModelFactoryProvider(appComponentImpl).get() as AppViewModelFactory
    // Resolved with the fragment held from construction. The instance argument only receives the
    // view model.
    fragment.viewModel = SalesViewModelProvider.provide(salesModule, this.fragment,
        salesViewModelImplProvider)
    // The image loader is bound to the injected fragment itself
    Preconditions.checkNotNullFromProvides(this.fragment)
    fragment.requestManager =
        ImageLoaderFragmentFactory.provide(imageLoaderModule, this.fragment)
  }
}
