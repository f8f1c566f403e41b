/*
 * Supplies the shop view model for a ShopActivity. get resolves the activity and delegates to the
 * static provide method, which returns an activity-scoped ShopSharedViewModel as its ShopViewModel
 * supertype.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.billing.parent.ShopActivity
import dagger.internal.Preconditions
import shop.ShopSharedViewModel
import shop.ShopViewModel
import di.DaggerFactory
import javax.inject.Provider

class ShopActivityViewModelFactory : DaggerFactory {
    private lateinit var activityProvider: Provider<ShopActivity>
    private lateinit var providerProvider: Provider<ShopSharedViewModel>

    constructor(activityProvider: Provider<ShopActivity>, providerProvider: Provider<ShopSharedViewModel>) {
        this.activityProvider = activityProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideShopActivityViewModel(
            activityProvider.get(),
            providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideShopActivityViewModel(
            activity: ShopActivity,
            provider: Provider<ShopSharedViewModel>
        ): ShopViewModel {
            // The activity's store holds one ShopSharedViewModel, so every lookup from this
            // activity returns it. ActivityViewModelFactory, holding the provider, builds it only
            // the first time.
            val vm = ViewModelProvider(activity, ActivityViewModelFactory(provider))
                .get(ShopSharedViewModel::class.java)
            // Throws NullPointerException if the lookup returned null.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
