package app.config

import androidx.lifecycle.ViewModelProvider
import blanks.BlanksViewModelImpl as BlanksExerciseViewModel
import blanks.BlanksViewModelImpl as BlanksExerciseViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Preconditions

public class BlanksExerciseViewModelProvider : hb.b_2<BlanksExerciseViewModel> {
  private lateinit var module: BlanksModule

  private lateinit var fragmentProvider: mb.a_2<BlanksFragment>

  private lateinit var providerProvider: mb.a_2<BlanksExerciseViewModelImpl>

  constructor(module: BlanksModule, fragmentProvider: mb.a_2<BlanksFragment>, providerProvider: mb.a_2<BlanksExerciseViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): BlanksExerciseViewModel = provideBlanksExerciseViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // Scoped to this fragment, so the same BlanksFragment store also holds its
    // AudioPlayerViewModelImpl; both are cleared together with the fragment.
    public fun provideBlanksExerciseViewModel(
      module: BlanksModule,
      fragment: BlanksFragment,
      provider: mb.a_2<BlanksExerciseViewModelImpl>,
    ): BlanksExerciseViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(BlanksExerciseViewModelImpl::class.java))
  }
}
