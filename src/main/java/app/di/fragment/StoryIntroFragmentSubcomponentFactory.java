/*
 * Builds a StoryIntroFragmentSubcomponentImpl for each non-null StoryIntroFragment, with a new
 * StoryIntroModule and the shared app component.
 */
package app.di.fragment;

import app.config.StoryIntroModule;
import com.belriria.student.feature.onboarding.story_intro.StoryIntroFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class StoryIntroFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public StoryIntroFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector create(Object o) {
    // Checked before the cast, which would otherwise pass a null through.
    Preconditions.checkNotNull(o);
    return new StoryIntroFragmentSubcomponentImpl(appComponentImpl, new StoryIntroModule(), (StoryIntroFragment) o);
  }
}
