/*
 * Builds the injector for a TrialExplainerFragment from the app component and a freshly created
 * TrialExplainerModule.
 */
package app.di.fragment;

import app.config.TrialExplainerModule;
import com.belriria.student.feature.billing.trial_explainer.TrialExplainerFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class TrialExplainerFragmentSubcomponentFactory implements AndroidInjector.Factory {
  private final AppComponentImpl appComponentImpl;

  public TrialExplainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public final AndroidInjector create(Object arg0) {
    // Null is rejected here with NullPointerException; the cast below throws ClassCastException
    // for other types.
    Objects.requireNonNull(arg0);
    return new TrialExplainerFragmentSubcomponentImpl(appComponentImpl, new TrialExplainerModule(), (TrialExplainerFragment) arg0);
  }
}
