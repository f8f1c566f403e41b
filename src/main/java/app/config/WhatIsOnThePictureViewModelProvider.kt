package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture.WhatIsOnThePictureFragment
import dagger.internal.Preconditions
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

class WhatIsOnThePictureViewModelProvider : hb.b_2<LessonViewModel> {
  private lateinit var module: WhatIsOnThePictureModule

  private lateinit var fragmentProvider: mb.a_2<WhatIsOnThePictureFragment>

  private lateinit var providerProvider: mb.a_2<LessonSharedViewModel>

  constructor(module: WhatIsOnThePictureModule, fragmentProvider: mb.a_2<WhatIsOnThePictureFragment>, providerProvider: mb.a_2<LessonSharedViewModel>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  public override fun `get`(): LessonViewModel = provideWhatIsOnThePictureViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // Activity-scoped LessonSharedViewModel, so within one activity this returns the same instance
    // that WordPuzzleViewModelProvider hands out, letting exercises share lesson state.
    public fun provideWhatIsOnThePictureViewModel(
      module: WhatIsOnThePictureModule,
      fragment: WhatIsOnThePictureFragment,
      provider: mb.a_2<LessonSharedViewModel>,
    ): LessonViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(LessonSharedViewModel::class.java))
  }
}
