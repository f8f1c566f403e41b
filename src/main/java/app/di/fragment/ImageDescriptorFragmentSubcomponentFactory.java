/*
 * Creates the injector for an ImageDescriptorFragment, pairing the app component with a fresh
 * ImageDescriptorModule, an ExerciseCommonModule and the fragment.
 */
package app.di.fragment;

import app.config.ExerciseCommonModule;
import app.config.ImageDescriptorModule;

import com.belriria.student.feature.dashboard.learning.exercise.image_descriptor.ImageDescriptorFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ImageDescriptorFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public ImageDescriptorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    // null passes the cast but fails in checkNotNull, and a wrong type fails with
    // ClassCastException, so no subcomponent is built for invalid input.
    ImageDescriptorFragment imageDescriptorFragment = (ImageDescriptorFragment) o;
    Preconditions.checkNotNull(imageDescriptorFragment);
    return new ImageDescriptorSubcomponentImpl(appComponentImpl, new ImageDescriptorModule(), new ExerciseCommonModule(), imageDescriptorFragment);
  }
}
