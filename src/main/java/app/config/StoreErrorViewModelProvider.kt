package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.billing.store_error.StoreErrorFragment
import dagger.internal.Preconditions
import storeerror.StoreErrorViewModel
import storeerror.StoreErrorViewModelImpl

class StoreErrorViewModelProvider : hb.b_2<StoreErrorViewModel> {
  private lateinit var module: StoreErrorModule

  private lateinit var fragmentProvider: mb.a_2<StoreErrorFragment>

  private lateinit var providerProvider: mb.a_2<StoreErrorViewModelImpl>

  constructor(module: StoreErrorModule, fragmentProvider: mb.a_2<StoreErrorFragment>, providerProvider: mb.a_2<StoreErrorViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  public override fun `get`(): StoreErrorViewModel = provideStorePackageViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // Scoped to the host activity, so the StoreErrorViewModelImpl outlives this fragment and is
    // shared with any other fragment in the same activity.
    public fun provideStorePackageViewModel(
      module: StoreErrorModule,
      fragment: StoreErrorFragment,
      provider: mb.a_2<StoreErrorViewModelImpl>,
    ): StoreErrorViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(StoreErrorViewModelImpl::class.java))
  }
}
