/*
 * Supplies the lesson ViewModel from the activity that hosts the what-is-on-the-picture fragment.
 * This exercise therefore receives the same LessonSharedViewModel instance that the word puzzle
 * provider returns for that activity. get() resolves the fragment on each call and delegates to
 * the companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.dashboard.learning.exercise.what_is_on_the_picture.WhatIsOnThePictureFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import lesson.LessonSharedViewModel
import lesson.LessonViewModel

class WhatIsOnThePictureViewModelProvider : Factory<LessonViewModel> {
  private lateinit var module: WhatIsOnThePictureModule

  private lateinit var fragmentProvider: Provider<WhatIsOnThePictureFragment>

  private lateinit var providerProvider: Provider<LessonSharedViewModel>

  constructor(module: WhatIsOnThePictureModule, fragmentProvider: Provider<WhatIsOnThePictureFragment>, providerProvider: Provider<LessonSharedViewModel>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  public override fun `get`(): LessonViewModel = provideWhatIsOnThePictureViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // requireActivity() throws IllegalStateException when the fragment is not attached. A new
    // LessonSharedViewModel is built from the provider only when the activity's store lacks one.
    public fun provideWhatIsOnThePictureViewModel(
      module: WhatIsOnThePictureModule,
      fragment: WhatIsOnThePictureFragment,
      provider: Provider<LessonSharedViewModel>,
    ): LessonViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(LessonSharedViewModel::class.java))
  }
}
