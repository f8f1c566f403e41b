package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.word_puzzle.WordPuzzleFragment
import dagger.internal.Preconditions
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

class WordPuzzleViewModelProvider : hb.b_2<LessonViewModel> {
  private lateinit var module: WordPuzzleModule

  private lateinit var fragmentProvider: mb.a_2<WordPuzzleFragment>

  private lateinit var providerProvider: mb.a_2<LessonSharedViewModel>

  constructor(module: WordPuzzleModule, fragmentProvider: mb.a_2<WordPuzzleFragment>, providerProvider: mb.a_2<LessonSharedViewModel>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): LessonViewModel = provideWordPuzzleViewModel(module,
      fragmentProvider.get(), providerProvider)

  companion object {
    // Activity-scoped LessonSharedViewModel, the same instance WhatIsOnThePictureViewModelProvider
    // returns within one activity, so lesson state carries across exercises.
    public fun provideWordPuzzleViewModel(
      module: WordPuzzleModule,
      fragment: WordPuzzleFragment,
      provider: mb.a_2<LessonSharedViewModel>,
    ): LessonViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(LessonSharedViewModel::class.java))
  }
}
