/*
 * Supplies the blanks exercise ViewModel to Dagger, scoped to the blanks fragment itself rather
 * than its activity, so the instance is kept in that fragment's own store. get() resolves the
 * fragment on each call and delegates to the companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import blanks.BlanksViewModelImpl as BlanksExerciseViewModel
import blanks.BlanksViewModelImpl as BlanksExerciseViewModelImpl
import com.belriria.student.feature.dashboard.learning.exercise.blanks.BlanksFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class BlanksExerciseViewModelProvider : Factory<BlanksExerciseViewModel> {
  private lateinit var module: BlanksModule

  private lateinit var fragmentProvider: Provider<BlanksFragment>

  private lateinit var providerProvider: Provider<BlanksExerciseViewModelImpl>

  constructor(module: BlanksModule, fragmentProvider: Provider<BlanksFragment>, providerProvider: Provider<BlanksExerciseViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): BlanksExerciseViewModel = provideBlanksExerciseViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // Both imported names alias BlanksViewModelImpl, so the declared type and the lookup class are
    // the same. The factory runs only when the fragment's store lacks one, and a null result
    // throws.
    public fun provideBlanksExerciseViewModel(
      module: BlanksModule,
      fragment: BlanksFragment,
      provider: Provider<BlanksExerciseViewModelImpl>,
    ): BlanksExerciseViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment, FragmentViewModelFactory(provider)).get(BlanksExerciseViewModelImpl::class.java))
  }
}
