/*
 * Produces the injector for a FlashCardFragment by null-checking the fragment and building a
 * FlashCardFragmentSubcomponent with the stored component and new FlashCardModule and
 * ExerciseCommonModule instances.
 */
package app.di.fragment;

import app.config.ExerciseCommonModule;
import app.config.FlashCardModule;
import com.belriria.student.feature.dashboard.learning.flash_card.FlashCardFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class FlashCardInjectorFactory implements AndroidInjector.Factory<FlashCardFragment> {
  private final AppComponentImpl appComponentImpl;

  public FlashCardInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<FlashCardFragment> create(FlashCardFragment fragmentParam) {
    Preconditions.checkNotNull(fragmentParam);
    // The raw AndroidInjector cast is checked only at run time.
    return (AndroidInjector) new FlashCardFragmentSubcomponent(appComponentImpl, new FlashCardModule(), new ExerciseCommonModule(), fragmentParam);
  }
}
