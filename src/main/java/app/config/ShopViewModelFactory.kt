/*
 * Keeps a SupportOptionsPresenterImpl in the ShopFragment's ViewModelStore and returns it as
 * SupportOptionsPresenter, so the presenter lives as long as that store does. get() takes the
 * fragment from its provider on each call, and the companion creator wraps the impl provider in a
 * ProviderViewModelFactory used only when the store lacks an instance.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.billing.shop.ShopFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider
import shop.SupportOptionsPresenter
import shop.SupportOptionsPresenterImpl

class ShopViewModelFactory : DaggerFactory {

    private lateinit var module: ShopModule

    private lateinit var fragmentProvider: Provider<ShopFragment>

    private lateinit var providerProvider: Provider<SupportOptionsPresenterImpl>

    constructor(module: ShopModule, fragmentProvider: Provider<ShopFragment>, providerProvider: Provider<SupportOptionsPresenterImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): SupportOptionsPresenter {
        return createShopViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        fun createShopViewModel(
            module: ShopModule,
            fragment: ShopFragment,
            provider: Provider<SupportOptionsPresenterImpl>
        ): SupportOptionsPresenter {
            val factory = ProviderViewModelFactory(provider)
            // The store key comes from SupportOptionsPresenterImpl, so repeated calls for one
            // fragment return the same presenter.
            val viewModel = ViewModelProvider(fragment, factory).get(SupportOptionsPresenterImpl::class.java)
            Preconditions.checkNotNullFromProvides(viewModel)
            return viewModel
        }
    }

}
