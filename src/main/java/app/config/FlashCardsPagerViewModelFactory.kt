/*
 * Gives a FlashCardsPagerFragment its fragment-scoped FlashCardsPagerViewModelImpl, typed as
 * FlashCardView. get() resolves the fragment and passes it, with the implementation provider, to
 * createViewModel. createViewModel asks the fragment's ViewModelStore for the
 * FlashCardsPagerViewModelImpl key. The first request creates the instance through the wrapped
 * provider, and later requests for that fragment return the stored one.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class FlashCardsPagerViewModelFactory: Factory<Any> {
    private lateinit var module: FlashCardsModule
    private lateinit var fragmentProvider: Provider<FlashCardsPagerFragment>
    private lateinit var providerProvider: Provider<FlashCardsPagerViewModelImpl>

    constructor(module: FlashCardsModule, fragmentProvider: Provider<FlashCardsPagerFragment>, providerProvider: Provider<FlashCardsPagerViewModelImpl>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return FlashCardsPagerViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
                module: FlashCardsModule,
                fragment: FlashCardsPagerFragment,
                provider: Provider<FlashCardsPagerViewModelImpl>,
        ): FlashCardView {
            // Unlike the LessonSharedViewModel that FlashCardsViewModelFactory returns for this
            // same fragment, this instance lives in the fragment's store and is not shared with
            // other fragments.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(FlashCardsPagerViewModelImpl::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
