/*
 * Creates the injector for a UserProgressSummaryFragment, pairing the app component with a fresh
 * ExerciseCommonModule, a UserProgressSummaryModule and the fragment.
 */
package app.di.fragment;

import app.config.ExerciseCommonModule;
import app.config.UserProgressSummaryModule;

import com.belriria.student.feature.dashboard.learning.lesson.user_progress.UserProgressSummaryFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class UserProgressSummaryFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public UserProgressSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object o) {
    UserProgressSummaryFragment userProgressSummaryFragment = (UserProgressSummaryFragment) o;
    Preconditions.checkNotNull(userProgressSummaryFragment);
    // Here ExerciseCommonModule is passed before the feature module, the reverse of the Chatbot,
    // ImageDescriptor and PictureFinder factories, and it must match the constructor's parameter
    // order.
    return new UserProgressSummarySubcomponentImpl(appComponentImpl, new ExerciseCommonModule(), new UserProgressSummaryModule(), userProgressSummaryFragment);
  }
}
