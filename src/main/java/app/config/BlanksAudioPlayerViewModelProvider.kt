/*
 * Supplies the blanks exercise's audio player view model. Each get asks the fragment's
 * ViewModelProvider, with a FragmentViewModelFactory over the injected provider, for an
 * AudioPlayerViewModelImpl, then passes it through Dagger's not-null check, so a null result fails
 * at injection time.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BlanksAudioPlayerViewModelProvider(
  private val module: BlanksModule,
  private val fragmentProvider: Provider<BlanksFragment>,
  providerProvider: AudioPlayerViewModelFactory,
) : Factory<AudioPlayerViewModel> {
  /**
   * Keeps the constructor argument typed as a Provider of the implementation, the form handed to
   * FragmentViewModelFactory.
   */
  private val providerProvider: Provider<AudioPlayerViewModelImpl> = providerProvider

  override fun `get`(): AudioPlayerViewModel {
    val fragment = fragmentProvider.get()
    // Scoped to this fragment, so each BlanksFragment keeps its own AudioPlayerViewModelImpl,
    // which is not shared with other fragments.
    return Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment, FragmentViewModelFactory(providerProvider)).get(AudioPlayerViewModelImpl::class.java))
  }
}
