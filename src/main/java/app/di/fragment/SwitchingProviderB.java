/*
 * Maps a fixed switchId to one of twelve injector factories. Each get() creates a fresh factory
 * from the app component returned by AppComponentImpl.componentOf(componentImpl), so repeated
 * calls do not share a factory.
 */
package app.di.fragment;

import app.inject.InstanceProvider;

public final class SwitchingProviderB implements InstanceProvider {
  public final AppComponentImpl componentImpl;

  /**
   * Set once in the constructor; ids 0 through 10 hit explicit cases and anything else takes the
   * default.
   */
  public final int switchId;

  public SwitchingProviderB(AppComponentImpl componentImpl, int switchId) {
    this.componentImpl = componentImpl;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Example: switchId 3 yields a new HomeFragmentSubcomponentFactory, while switchId 42 yields
    // an AppSubcomponentFactory through the default.
    switch (switchId) {
      case 0:
      return new ChatbotFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 1:
      return new CourseFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 2:
      return new DashboardFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 3:
      return new HomeFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 4:
      return new ClassroomMenuSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 5:
      return new HintFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 6:
      return new PracticeLessonsFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 7:
      return new PriceCommunicationFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 8:
      return new ProWelcomeSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 9:
      return new SettingsFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 10:
      return new WebViewActivitySubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      // Catch-all for id 11 and every unlisted value, so get() never returns null.
      default:
      return new AppSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));
    }
  }
}
