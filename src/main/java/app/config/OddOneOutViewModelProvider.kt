/*
 * Supplies the odd-one-out ViewModel scoped to the odd-one-out fragment, so it lives in that
 * fragment's own ViewModel store. get() resolves the fragment on each call and delegates to the
 * companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.odd_one_out.OddOneOutFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import oddoneout.OddOneOutViewModel
import oddoneout.OddOneOutViewModelImpl

class OddOneOutViewModelProvider : Factory<OddOneOutViewModel> {
  private lateinit var module: OddOneOutModule

  private lateinit var fragmentProvider: Provider<OddOneOutFragment>

  private lateinit var providerProvider: Provider<OddOneOutViewModelImpl>

  constructor(module: OddOneOutModule, fragmentProvider: Provider<OddOneOutFragment>, providerProvider: Provider<OddOneOutViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  public override fun `get`(): OddOneOutViewModel = provideOddOneOutViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // The provider parameter accepts a provider of any type, but the store is still keyed by
    // OddOneOutViewModelImpl. @JvmStatic exposes this function to Java callers as a static method.
    @JvmStatic
    public fun provideOddOneOutViewModel(
      module: OddOneOutModule,
      fragment: OddOneOutFragment,
      provider: Provider<*>,
    ): OddOneOutViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(OddOneOutViewModelImpl::class.java))
  }
}
