/*
 * Builds the flash card view models from positional providers, a new one on each get. The card
 * factory reads positions 0, 1, 6 and 7, leaving 2 to 5 unread; the pager factory reads 0 to 2.
 */
package app.flashcard

import app.audio.AudioPlayerViewModelImpl
import app.expression.ExpressionViewModel
import app.inject.InstanceProvider
import app.practice.PracticeRepository
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardsPagerViewModelImpl
import crash.CrashReporter
import javax.inject.Provider
import user.UserRepository

/** (crash reporter, user repository, four unused, the card's audio view model, its expression view model). */
class FlashCardViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<FlashCardViewModelImpl> {
    /**
     * Needs at least eight providers, since position 7 is read; a wrong type at any read position
     * fails on the cast.
     */
    override fun get() = FlashCardViewModelImpl(
        providers[0].get() as CrashReporter,
        providers[1].get() as UserRepository,
        providers[6].get() as AudioPlayerViewModelImpl,
        providers[7].get() as ExpressionViewModel,
    )
}

/** (crash reporter, user repository, practice repository). */
class FlashCardsPagerViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<FlashCardsPagerViewModelImpl> {
    override fun get() = FlashCardsPagerViewModelImpl(
        providers[0].get() as CrashReporter, providers[1].get() as UserRepository, providers[2].get() as PracticeRepository,
    )
}

/** Marks the flash-card pages as injected. */
class FlashCardFragmentFactory
