/*
 * Creates the injector for a PictureFinderFragment, pairing the app component with a fresh
 * PictureFinderModule, an ExerciseCommonModule and the fragment.
 */
package app.di.fragment;

import app.config.ExerciseCommonModule;
import app.config.PictureFinderModule;

import com.belriria.student.feature.dashboard.learning.exercise.picture_finder.PictureFinderFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PictureFinderFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public PictureFinderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // A wrong type fails at this cast, and a null fails in checkNotNull before the subcomponent is
    // constructed.
    PictureFinderFragment pictureFinderFragment = (PictureFinderFragment) o;
    Preconditions.checkNotNull(pictureFinderFragment);
    return new PictureFinderSubcomponentImpl(appComponentImpl, new PictureFinderModule(), new ExerciseCommonModule(), pictureFinderFragment);
  }
}
