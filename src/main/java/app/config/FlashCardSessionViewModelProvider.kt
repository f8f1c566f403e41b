package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import dagger.internal.Preconditions
import flashcardsession.FlashCardSessionViewModel
import flashcardsession.FlashCardSessionViewModelImpl

class FlashCardSessionViewModelProvider : hb.b_2<FlashCardSessionViewModel> {
  private lateinit var module: FlashCardModule

  private lateinit var fragmentProvider: mb.a_2<FlashCardFragment>

  private lateinit var providerProvider: mb.a_2<FlashCardSessionViewModelImpl>

  constructor(module: FlashCardModule, fragmentProvider: mb.a_2<FlashCardFragment>, providerProvider: mb.a_2<FlashCardSessionViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): FlashCardSessionViewModel = provideFlashCardSessionViewModel(module,
      fragmentProvider.get(), providerProvider)

  companion object {
    // Scoped to the fragment itself, so each FlashCardFragment gets its own session view model,
    // unlike the pager view model, which is shared through the parent.
    public fun provideFlashCardSessionViewModel(
      module: FlashCardModule,
      fragment: FlashCardFragment,
      provider: mb.a_2<FlashCardSessionViewModelImpl>,
    ): FlashCardSessionViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment,
        FragmentViewModelFactory(provider)).get(FlashCardSessionViewModelImpl::class.java))
  }
}
