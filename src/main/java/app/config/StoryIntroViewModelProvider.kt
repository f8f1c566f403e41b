/*
 * Supplies the onboarding ViewModel scoped to the activity that hosts the story intro fragment.
 * The onboarding item container provider looks up the same OnboardingViewModelImpl class in the
 * activity's store, so both fragments get one shared instance when they live in the same activity.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModelImpl

public class StoryIntroViewModelProvider : Factory<OnboardingViewModel> {
  private lateinit var module: StoryIntroModule

  private lateinit var fragmentProvider: Provider<StoryIntroFragment>

  private lateinit var providerProvider: Provider<OnboardingViewModelImpl>

  constructor(module: StoryIntroModule, fragmentProvider: Provider<StoryIntroFragment>, providerProvider: Provider<OnboardingViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): OnboardingViewModel = provideStoryIntroViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // requireActivity() throws when the fragment is not attached, and the factory only runs when
    // the activity's store holds no OnboardingViewModelImpl yet.
    public fun provideStoryIntroViewModel(
      module: StoryIntroModule,
      fragment: StoryIntroFragment,
      provider: Provider<OnboardingViewModelImpl>,
    ): OnboardingViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(OnboardingViewModelImpl::class.java))
  }
}
