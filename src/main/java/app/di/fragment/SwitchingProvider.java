/*
 * Maps an integer id, fixed at construction, to one of twelve injector factory types, each built
 * on the component obtained from the stored AppComponentImpl. get builds a new factory on every
 * call rather than caching one. Its declared return type is Object, so a caller must cast the
 * result before using it as a factory.
 */
package app.di.fragment;

import app.inject.InstanceProvider;

public final class SwitchingProvider implements InstanceProvider<Object> {
  public final AppComponentImpl appComponentImpl;

  /**
   * Ids 0 to 10 each pick a specific factory. For example, 5 gives an AssignmentsInjectorFactory,
   * while 11, 42 or -1 all give a ProfileSubcomponentFactory.
   */
  public final int providerId;

  public SwitchingProvider(AppComponentImpl appComponentImpl, int providerId) {
    this.appComponentImpl = appComponentImpl;
    this.providerId = providerId;
  }

  /**
   * Two calls with the same id return two distinct factory objects.
   */
  @Override
  public Object get() {
    // Each id stands for one injector factory; any id not listed falls back to the last one.
    switch (providerId) {
      case 0:
      return new EmailLoginFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 1:
      return new PaywallFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 2:
      return new BlanksFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 3:
      return new DashboardActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 4:
      return new PracticeExpressionsFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 5:
      return new AssignmentsInjectorFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 6:
      return new SettingsFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 7:
      return new ProDetailsFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 8:
      return new QuizFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 9:
      return new ClassroomTrialActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 10:
      return new ClassroomActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      default:
      return new ProfileSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
  }
}
