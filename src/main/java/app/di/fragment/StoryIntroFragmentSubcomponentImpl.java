/*
 * Fills a StoryIntroFragment's injector and app view model factory, then both view models. The two
 * provider objects are built once in the constructor from the app component's providers and reused
 * on every inject. The module and the constructor's fragment are passed to both view model
 * factories, with the fragment as owner.
 */
package app.di.fragment;

import app.config.StoryIntroModule;
import app.config.StoryIntroViewModelFactory;
import app.config.StoryIntroViewModelProvider;
import app.inject.InstanceProvider;
import app.onboarding.OnboardingViewModelFactory;
import app.storyintro.StoryIntroViewModelImplFactory;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment;
import dagger.android.AndroidInjector;

/** Injects a StoryIntroFragment: its own stage view model and the onboarding activity's view model. */
public final class StoryIntroFragmentSubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;
  private final StoryIntroModule module;
  private final StoryIntroFragment fragment;
  /**
   * Passed to StoryIntroViewModelFactory for the fragment's own view model.
   */
  private final StoryIntroViewModelImplFactory storyIntroViewModelImplProvider;
  /**
   * Held as an InstanceProvider and passed to the companion provider for sharedViewModel.
   */
  private final InstanceProvider onboardingViewModelImplProvider;

  public StoryIntroFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StoryIntroModule module, StoryIntroFragment fragment) {
    this.appComponentImpl = appComponentImpl;
    this.module = module;
    this.fragment = fragment;
    // Only provider handles are passed, so nothing is read from them at construction.
    this.storyIntroViewModelImplProvider = new StoryIntroViewModelImplFactory(AppComponentImpl.getContext(appComponentImpl),
        AppComponentImpl.getUserRepository(appComponentImpl));
    this.onboardingViewModelImplProvider = new OnboardingViewModelFactory(AppComponentImpl.getContext(appComponentImpl),
        AppComponentImpl.getUserRepository(appComponentImpl));
  }

  @SuppressWarnings("unchecked")
  @Override
  public void inject(Object instance) {
    StoryIntroFragment f = (StoryIntroFragment) instance;
    f.androidInjector = appComponentImpl.getAndroidInjector();
    f.viewModelFactory = (AppViewModelFactory) AppComponentImpl.getAppViewModelFactory(appComponentImpl).get();
    // Both calls take the constructor's fragment, not f, so inject assumes they are the same
    // object.
    f.viewModel = StoryIntroViewModelFactory.createViewModel(module, fragment, storyIntroViewModelImplProvider);
    f.sharedViewModel = StoryIntroViewModelProvider.Companion.provideStoryIntroViewModel(module, fragment, onboardingViewModelImplProvider);
  }
}
