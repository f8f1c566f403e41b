package app.config

import androidx.lifecycle.ViewModelProvider
import app.audio.AudioPlayerViewModel
import app.audio.AudioPlayerViewModelFactory
import app.audio.AudioPlayerViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Preconditions

class BlanksViewModelProvider(
  private val module: BlanksModule,
  private val fragmentProvider: mb.a_2<BlanksFragment>,
  providerProvider: AudioPlayerViewModelFactory,
) : hb.b_2<AudioPlayerViewModel> {
  private val providerProvider: mb.a_2<AudioPlayerViewModelImpl> = providerProvider

  override fun `get`(): AudioPlayerViewModel {
    val fragment = fragmentProvider.get()
    // Scoped to this fragment, so each BlanksFragment keeps its own AudioPlayerViewModelImpl,
    // which is not shared with other fragments.
    return Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment, FragmentViewModelFactory(providerProvider)).get(AudioPlayerViewModelImpl::class.java))
  }
}
