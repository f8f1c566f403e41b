/*
 * Supplies the flash-card pager ViewModel, scoped to the parent of the flash-card fragment, so
 * every flash-card fragment under the same parent receives one shared instance. get() resolves the
 * fragment on each call and delegates to the companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardView
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FlashCardParentViewModelProvider : Factory<FlashCardView> {
  private lateinit var module: FlashCardModule

  private lateinit var fragmentProvider: Provider<FlashCardFragment>

  private lateinit var providerProvider: Provider<FlashCardsPagerViewModelImpl>

  constructor(module: FlashCardModule, fragmentProvider: Provider<FlashCardFragment>, providerProvider: Provider<FlashCardsPagerViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): FlashCardView = provideFlashCardParentViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // requireParentFragment() throws IllegalStateException when the fragment has no parent
    // fragment. The factory builds a FlashCardsPagerViewModelImpl only if the parent's store has
    // none, and a null result throws.
    public fun provideFlashCardParentViewModel(
      module: FlashCardModule,
      fragment: FlashCardFragment,
      provider: Provider<FlashCardsPagerViewModelImpl>,
    ): FlashCardView =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireParentFragment(), FragmentViewModelFactory(provider)).get(FlashCardsPagerViewModelImpl::class.java))
  }
}
