/*
 * Supplies the view model for a FamilyProductInfoFragment. Because of the import alias,
 * FamilyProductInfoViewModelImpl and FamilyProductInfoViewModel name the same class, so the lookup
 * class and the return type match. get resolves the fragment and then delegates to the static
 * provide method.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.billing.family.FamilyProductInfoViewModel
import app.billing.family.FamilyProductInfoViewModel as FamilyProductInfoViewModelImpl
import com.belriria.student.feature.billing.family_product_info.FamilyProductInfoFragment
import dagger.internal.Preconditions
import di.DaggerFactory
import javax.inject.Provider

class FamilyProductInfoViewModelFactory : DaggerFactory {
    private lateinit var fragmentProvider: Provider<FamilyProductInfoFragment>
    private lateinit var module: FamilyProductInfoModule
    private lateinit var providerProvider: Provider<FamilyProductInfoViewModelImpl>

    /**
     * The constructor assigns all three lateinit fields, so get never finds them uninitialized.
     */
    constructor(fragmentProvider: Provider<FamilyProductInfoFragment>, module: FamilyProductInfoModule, providerProvider: Provider<FamilyProductInfoViewModelImpl>) {
        this.fragmentProvider = fragmentProvider
        this.module = module
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return provideFamilyProductInfoViewModel(
            module,
            fragmentProvider.get(),
            providerProvider
        )
    }

    companion object {
        @JvmStatic
        fun provideFamilyProductInfoViewModel(
            module: FamilyProductInfoModule,
            fragment: FamilyProductInfoFragment,
            provider: Provider<FamilyProductInfoViewModelImpl>
        ): FamilyProductInfoViewModel {
            // The lookup uses the fragment's own store, so the instance lives as long as that
            // fragment and repeated calls return it. FragmentViewModelFactory, which receives the
            // provider, is used only when no instance exists.
            val vm = ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(
                FamilyProductInfoViewModelImpl::class.java
            )
            // Throws NullPointerException if the lookup produced null.
            Preconditions.checkNotNullFromProvides(vm)
            return vm
        }
    }
}
