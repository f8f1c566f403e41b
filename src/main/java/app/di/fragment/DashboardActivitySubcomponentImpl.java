/*
 * Builds the dashboard injector for one DashboardActivity. The constructor wires a
 * DashboardViewModelImpl factory from six app-wide providers. inject then hands the activity the
 * shared view model factory and a DashboardViewModelImpl read from that activity's ViewModelStore.
 * The factory is only invoked when the store has no instance yet, so later requests under the same
 * class key get the existing one.
 */
package app.di.fragment;

import androidx.lifecycle.ViewModelProvider;
import app.config.ProviderViewModelFactory;
import app.inject.InstanceProvider;
import app.viewmodel.AppViewModelFactory;
import com.belriria.student.feature.dashboard.DashboardActivity;
import dagger.android.AndroidInjector;
import feature.dashboard.DashboardViewModelImpl;
import feature.dashboard.DashboardViewModelImpl_Factory;

/**
 * Injects DashboardActivity. Its view model is scoped to the activity, so the dashboard's tabs (PracticeFragment)
 * get the same instance under the same key.
 */
public final class DashboardActivitySubcomponentImpl implements AndroidInjector {
  private final AppComponentImpl appComponentImpl;

  private final DashboardActivity activity;

  /**
   * Assigned in initialize, which the constructor calls, so it is set before inject can run.
   */
  private InstanceProvider<DashboardViewModelImpl> dashboardViewModelImplProvider;

  public DashboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DashboardActivity activity) {
    this.appComponentImpl = appComponentImpl;
    this.activity = activity;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.dashboardViewModelImplProvider = new DashboardViewModelImpl_Factory(appComponentImpl.exerciseRepositoryImplProvider, appComponentImpl.accountRepositoryImplProvider, appComponentImpl.dashboardClassroomsProvider, appComponentImpl.shakeDetectorProvider, appComponentImpl.eventBusProvider, appComponentImpl.buildFlavorProvider);
  }

  @Override
  public final void inject(Object o) {
    DashboardActivity instance = (DashboardActivity) o;
    instance.viewModelFactory = (AppViewModelFactory) appComponentImpl.providesViewModelFactoryProvider.get();
    // The store owner is the activity given to the constructor, so the view model lives as long as
    // that activity's ViewModelStore and survives its configuration changes.
    instance.viewModel = new ViewModelProvider(activity, new ProviderViewModelFactory(dashboardViewModelImplProvider))
        .get(DashboardViewModelImpl.class);
  }
}
