/*
 * Supplies the onboarding ViewModel scoped to the activity that hosts the onboarding item
 * container fragment. It shares one OnboardingViewModelImpl with the story intro provider's lookup
 * whenever both fragments live in the same activity. get() resolves the fragment on each call and
 * delegates to the companion function.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import com.belriria.student.feature.onboarding.onboarding_item_container.OnboardingItemContainerFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import onboarding.OnboardingViewModel
import onboarding.OnboardingViewModelImpl

public class OnboardingItemContainerViewModelProvider : Factory<OnboardingViewModel> {
  private lateinit var module: OnboardingItemContainerModule

  private lateinit var fragmentProvider: Provider<OnboardingItemContainerFragment>

  private lateinit var providerProvider: Provider<OnboardingViewModelImpl>

  constructor(module: OnboardingItemContainerModule, fragmentProvider: Provider<OnboardingItemContainerFragment>, providerProvider: Provider<OnboardingViewModelImpl>) {
    this.module = module
    this.fragmentProvider = fragmentProvider
    this.providerProvider = providerProvider
  }

  override fun `get`(): OnboardingViewModel = provideOnboardingItemContainerViewModel(module,
      fragmentProvider.get(), providerProvider)

  public companion object {
    // requireActivity() throws when the fragment is not attached. The provider parameter accepts
    // any type, and @JvmStatic makes this a static method for Java callers.
    @JvmStatic
    public fun provideOnboardingItemContainerViewModel(
      module: OnboardingItemContainerModule,
      fragment: OnboardingItemContainerFragment,
      provider: Provider<*>,
    ): OnboardingViewModel =
        Preconditions.checkNotNullFromProvides(ViewModelProvider(fragment.requireActivity(), ActivityViewModelFactory(provider)).get(OnboardingViewModelImpl::class.java))
  }
}
