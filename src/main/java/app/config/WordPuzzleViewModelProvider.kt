/*
 * Supplies the lesson ViewModel from the activity that hosts the word puzzle fragment, keyed by
 * LessonSharedViewModel. It is therefore the same instance that other lookups of that class in the
 * activity obtain. get() resolves the fragment on every call and delegates to the companion
 * function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.word_puzzle.WordPuzzleFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

class WordPuzzleViewModelProvider : Factory<LessonViewModel> {
  private lateinit var module: WordPuzzleModule

  private lateinit var fragmentProvider: Provider<WordPuzzleFragment>

  private lateinit var providerProvider: Provider<LessonSharedViewModel>

  constructor(module: WordPuzzleModule, fragmentProvider: Provider<WordPuzzleFragment>, providerProvider: Provider<LessonSharedViewModel>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): LessonViewModel = provideWordPuzzleViewModel(module,
      fragmentProvider.get(), providerProvider)

  companion object {
    // requireActivity() throws when the fragment is not attached. The factory only builds a
    // LessonSharedViewModel when the activity's store has none, and a null result throws.
    public fun provideWordPuzzleViewModel(
      module: WordPuzzleModule,
      fragment: WordPuzzleFragment,
      provider: Provider<LessonSharedViewModel>,
    ): LessonViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(LessonSharedViewModel::class.java))
  }
}
