package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment
import dagger.internal.Preconditions
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModelImpl

public class StoryIntroViewModelProvider : hb.b_2<OnboardingViewModel> {
  private lateinit var module: StoryIntroModule

  private lateinit var fragmentProvider: mb.a_2<StoryIntroFragment>

  private lateinit var providerProvider: mb.a_2<OnboardingViewModelImpl>

  constructor(module: StoryIntroModule, fragmentProvider: mb.a_2<StoryIntroFragment>, providerProvider: mb.a_2<OnboardingViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): OnboardingViewModel = provideStoryIntroViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // Activity-scoped, so the same OnboardingViewModelImpl is shared with
    // OnboardingItemContainerFragment in this activity and survives moving between the two
    // screens.
    public fun provideStoryIntroViewModel(
      module: StoryIntroModule,
      fragment: StoryIntroFragment,
      provider: mb.a_2<OnboardingViewModelImpl>,
    ): OnboardingViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(OnboardingViewModelImpl::class.java))
  }
}
