/*
 * Declares the member-less flash-card modules and two providers. Each provider fetches the current
 * card fragment and passes it, the injected factory and an implementation class to
 * fragmentViewModel, so the card's audio and expression view models are asked for by different
 * classes.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import app.expression.ExpressionViewModel
import app.expression.ExpressionViewModelImpl
import app.expression.ExpressionViewModelImplFactory
import app.inject.InstanceProvider
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment
import javax.inject.Provider

/** The flash-card modules have no members; their factories pass them along. */
class FlashCardModule
class FlashCardsModule
class FlashCardsPagerModule
class FlashCardBottomSheetModule

/** The card's audio view model, in the card's own store. */
class FlashCardAudioPlayerViewModelProvider(
    private val module: FlashCardModule,
    private val fragmentProvider: Provider<FlashCardFragment>,
    private val provider: AudioPlayerViewModelFactory,
) : InstanceProvider<AudioPlayerViewModel> {
    /**
     * Calls the fragment provider on every get, so each call uses whichever fragment it supplies
     * at that moment.
     */
    override fun get(): AudioPlayerViewModel = fragmentViewModel(fragmentProvider.get(), provider, AudioPlayerViewModelImpl::class.java)
}

/** The card's expression view model, in the card's own store. */
class FlashCardExpressionViewModelProvider(
    private val module: FlashCardModule,
    private val fragmentProvider: Provider<FlashCardFragment>,
    private val provider: ExpressionViewModelImplFactory,
) : InstanceProvider<ExpressionViewModel> {
    /**
     * Uses the same fragment as the audio provider but asks for ExpressionViewModelImpl.
     */
    override fun get(): ExpressionViewModel = fragmentViewModel(fragmentProvider.get(), provider, ExpressionViewModelImpl::class.java)
}
