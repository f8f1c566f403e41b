/*
 * Builds the injector for a TrueOrFalsePictureFragment. Unlike the single-module factories, it
 * creates two modules per call, a TrueOrFalsePictureModule and an ExerciseCommonModule.
 */
package app.di.fragment;

import app.config.ExerciseCommonModule;
import app.config.TrueOrFalsePictureModule;
import com.belriria.student.feature.dashboard.learning.exercise.true_or_false_picture.TrueOrFalsePictureFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TrueOrFalsePictureFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public TrueOrFalsePictureFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // Null stops with NullPointerException. Another type fails the cast on the next line, after
    // the two modules have already been constructed.
    Objects.requireNonNull(arg0);
    return new TrueOrFalsePictureFragmentSubcomponent(appComponentImpl, new TrueOrFalsePictureModule(), new ExerciseCommonModule(), (TrueOrFalsePictureFragment) arg0);
  }
}
