/*
 * Builds a StudyPlanFragmentSubcomponentImpl for each non-null StudyPlanFragment, giving each a
 * new StudyPlanModule and the shared app component.
 */
package app.di.fragment;

import app.config.StudyPlanModule;
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class StudyPlanFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public StudyPlanFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector create(Object o) {
    // A null is rejected here, since the cast below would not stop it.
    Preconditions.checkNotNull(o);
    return new StudyPlanFragmentSubcomponentImpl(appComponentImpl, new StudyPlanModule(), (StudyPlanFragment) o);
  }
}
