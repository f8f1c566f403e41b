package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.onboarding_item_container.OnboardingItemContainerFragment
import dagger.internal.Preconditions
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModelImpl

public class OnboardingItemContainerViewModelProvider : hb.b_2<OnboardingViewModel> {
  private lateinit var module: OnboardingItemContainerModule

  private lateinit var fragmentProvider: mb.a_2<OnboardingItemContainerFragment>

  private lateinit var providerProvider: mb.a_2<OnboardingViewModelImpl>

  constructor(module: OnboardingItemContainerModule, fragmentProvider: mb.a_2<OnboardingItemContainerFragment>, providerProvider: mb.a_2<OnboardingViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): OnboardingViewModel = provideOnboardingItemContainerViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // Activity-scoped, so this container and StoryIntroFragment in the same activity share one
    // OnboardingViewModelImpl; onboarding state set on one screen is seen by the other.
    @JvmStatic
    public fun provideOnboardingItemContainerViewModel(
      module: OnboardingItemContainerModule,
      fragment: OnboardingItemContainerFragment,
      provider: mb.a_2<*>,
    ): OnboardingViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(OnboardingViewModelImpl::class.java))
  }
}
