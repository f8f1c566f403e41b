/*
 * Supplies FlashCardsPagerViewModelImpl instances by handing its providers, in the given order, to
 * FlashCardsPagerViewModelImplFactory and returning what that factory's get gives.
 */
package flashcards

import app.flashcard.FlashCardsPagerViewModelImplFactory
import app.inject.InstanceProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import javax.inject.Provider

/** (crash reporter, user repository, practice repository). */
class FlashCardsPagerViewModelImpl_Factory(vararg providers: Provider<*>) : InstanceProvider<FlashCardsPagerViewModelImpl> {
    private val factory = FlashCardsPagerViewModelImplFactory(*providers)
    override fun get() = factory.get()
}
