/*
 * Builds the injector for one AssignmentsFragment from the application component held since
 * construction; create throws NullPointerException on a null fragment, and otherwise returns a new
 * AssignmentsFragmentSubcomponentImpl with a fresh AssignmentsModule.
 */
package app.di.fragment;

import app.config.AssignmentsModule;
import com.belriria.student.feature.classroom.assignments.AssignmentsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AssignmentsInjectorFactory implements AndroidInjector.Factory<AssignmentsFragment> {
  private final AppComponentImpl appComponentImpl;

  public AssignmentsInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<AssignmentsFragment> create(AssignmentsFragment fragmentParam) {
    Preconditions.checkNotNull(fragmentParam);
    return new AssignmentsFragmentSubcomponentImpl(appComponentImpl, new AssignmentsModule(), fragmentParam);
  }
}
