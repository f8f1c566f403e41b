package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardView
import dagger.internal.Preconditions

class FlashCardsPagerViewModelFactory: hb.b_2<Any> {
    private lateinit var module: FlashCardsModule
    private lateinit var fragmentProvider: mb.a_2<FlashCardsPagerFragment>
    private lateinit var providerProvider: mb.a_2<FlashCardsPagerViewModelImpl>

    constructor(module: FlashCardsModule, fragmentProvider: mb.a_2<FlashCardsPagerFragment>, providerProvider: mb.a_2<FlashCardsPagerViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return FlashCardsPagerViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Fragment-scoped, unlike FlashCardsViewModelFactory, so pager state belongs to one
         * FlashCardsPagerFragment.
         */
        @JvmStatic
        fun createViewModel(
                module: FlashCardsModule,
                fragment: FlashCardsPagerFragment,
                provider: mb.a_2<FlashCardsPagerViewModelImpl>,
        ): FlashCardView {
            // The factory runs only when this fragment's store has no
            // FlashCardsPagerViewModelImpl; later calls return the stored one.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(FlashCardsPagerViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
