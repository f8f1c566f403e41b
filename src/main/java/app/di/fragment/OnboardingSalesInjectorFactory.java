package app.di.fragment;

import app.config.OnboardingSalesModule;
import com.belriria.student.feature.onboarding.onboarding_sales.OnboardingSalesFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class OnboardingSalesInjectorFactory implements AndroidInjector.Factory<OnboardingSalesFragment> {
  private final AppComponentImpl appComponentImpl;

  public OnboardingSalesInjectorFactory(AppComponentImpl appComponentImpl) {
    this.appComponentImpl = appComponentImpl;
  }

  @Override
  public AndroidInjector<OnboardingSalesFragment> create(OnboardingSalesFragment fragmentParam) {
    // A null fragment throws NullPointerException here. The subcomponent gets a new
    // OnboardingSalesModule, which it keeps as its onboarding sales module.
    Preconditions.checkNotNull(fragmentParam);
    return new OnboardingSalesFragmentSubcomponentImpl(appComponentImpl, new OnboardingSalesModule(), fragmentParam);
  }
}
