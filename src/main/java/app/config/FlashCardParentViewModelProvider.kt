package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardView
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import dagger.internal.Preconditions

class FlashCardParentViewModelProvider : hb.b_2<FlashCardView> {
  private lateinit var module: FlashCardModule

  private lateinit var fragmentProvider: mb.a_2<FlashCardFragment>

  private lateinit var providerProvider: mb.a_2<FlashCardsPagerViewModelImpl>

  constructor(module: FlashCardModule, fragmentProvider: mb.a_2<FlashCardFragment>, providerProvider: mb.a_2<FlashCardsPagerViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): FlashCardView = provideFlashCardParentViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // Scoped to the parent fragment, so all FlashCardFragment pages under one parent share a
    // FlashCardsPagerViewModelImpl; requireParentFragment throws when there is no parent.
    public fun provideFlashCardParentViewModel(
      module: FlashCardModule,
      fragment: FlashCardFragment,
      provider: mb.a_2<FlashCardsPagerViewModelImpl>,
    ): FlashCardView =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireParentFragment(), FragmentViewModelFactory(provider)).get(FlashCardsPagerViewModelImpl::class.java))
  }
}
