/*
 * Supplies the flash-card session ViewModel, scoped to the flash-card fragment itself rather than
 * to the parent that holds the pager ViewModel, so each flash-card fragment keeps its own session
 * instance. get() resolves the fragment on every call and delegates to the companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import flashcardsession.FlashCardSessionViewModel
import flashcardsession.FlashCardSessionViewModelImpl
import javax.inject.Provider

class FlashCardSessionViewModelProvider : Factory<FlashCardSessionViewModel> {
  private lateinit var module: FlashCardModule

  private lateinit var fragmentProvider: Provider<FlashCardFragment>

  private lateinit var providerProvider: Provider<FlashCardSessionViewModelImpl>

  constructor(module: FlashCardModule, fragmentProvider: Provider<FlashCardFragment>, providerProvider: Provider<FlashCardSessionViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): FlashCardSessionViewModel = provideFlashCardSessionViewModel(module,
      fragmentProvider.get(), providerProvider)

  companion object {
    // The instance is keyed by FlashCardSessionViewModelImpl in the fragment's store. The factory
    // runs only on the first lookup, and a null result throws.
    public fun provideFlashCardSessionViewModel(
      module: FlashCardModule,
      fragment: FlashCardFragment,
      provider: Provider<FlashCardSessionViewModelImpl>,
    ): FlashCardSessionViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment,
        FragmentViewModelFactory(provider)).get(FlashCardSessionViewModelImpl::class.java))
  }
}
