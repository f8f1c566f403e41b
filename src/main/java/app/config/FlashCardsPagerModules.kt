/*
 * Resolves the flash-card pager's view model by passing the fragment, provider and
 * FlashCardsPagerViewModelImpl to fragmentViewModel, returning it as the interface; module is
 * ignored.
 */
package app.config

import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerFragment
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModel
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import javax.inject.Provider

object FlashCardsPagerViewModelFactory_FlashCardsPagerModule_Companion_ProvideFlashCardsPagerViewModelFactory {
    @JvmStatic
    fun proxyProvideFlashCardsPagerViewModelFactory(module: FlashCardsPagerModule, fragment: FlashCardsPagerFragment, provider: Provider<*>): FlashCardsPagerViewModel =
        fragmentViewModel(fragment, provider, FlashCardsPagerViewModelImpl::class.java)
}
