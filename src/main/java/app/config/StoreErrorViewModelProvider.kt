/*
 * Supplies the store error ViewModel scoped to the activity that hosts the store error fragment,
 * so lookups from the same activity reuse one instance. get() resolves the fragment on each call
 * and delegates to the companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.billing.store_error.StoreErrorFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import storeerror.StoreErrorViewModel
import storeerror.StoreErrorViewModelImpl

class StoreErrorViewModelProvider : Factory<StoreErrorViewModel> {
  private lateinit var module: StoreErrorModule

  private lateinit var fragmentProvider: Provider<StoreErrorFragment>

  private lateinit var providerProvider: Provider<StoreErrorViewModelImpl>

  constructor(module: StoreErrorModule, fragmentProvider: Provider<StoreErrorFragment>, providerProvider: Provider<StoreErrorViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  public override fun `get`(): StoreErrorViewModel = provideStorePackageViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // requireActivity() throws IllegalStateException when the fragment is not attached. The
    // factory is asked for a StoreErrorViewModelImpl only if the activity's store has none, and a
    // null result throws.
    public fun provideStorePackageViewModel(
      module: StoreErrorModule,
      fragment: StoreErrorFragment,
      provider: Provider<StoreErrorViewModelImpl>,
    ): StoreErrorViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(StoreErrorViewModelImpl::class.java))
  }
}
