/*
 * Returns a newly built injector factory, chosen from a table of twelve by an id set at
 * construction. Each factory is given the component obtained through
 * AppComponentImpl.getAppComponentImpl. No result is cached: every get call constructs a new
 * object, typed as Object, which the caller has to cast.
 */
package app.di.fragment;

import app.inject.InstanceProvider;

public final class SwitchingProvider2 implements InstanceProvider<Object> {
  public final AppComponentImpl appComponentImpl;

  /**
   * Fixed per instance. For example, 4 yields a FlashCardInjectorFactory and 9 an
   * OnboardingSalesInjectorFactory, while 11, 99 or -3 yield an OnboardingItemInjectorFactory.
   */
  public final int providerId;

  public SwitchingProvider2(AppComponentImpl appComponentImpl, int providerId) {
    this.appComponentImpl = appComponentImpl;
    this.providerId = providerId;
  }

  /**
   * Builds a factory on each call, so holding one SwitchingProvider2 does not mean holding one
   * factory.
   */
  @Override
  public Object get() {
    // Each id stands for one injector factory; any id not listed falls back to the last one.
    switch (providerId) {
      case 0:
      return new ElviRenFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 1:
      return new WordPuzzleFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 2:
      return new ChatbotFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 3:
      return new CourseSelectorFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 4:
      return new FlashCardInjectorFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 5:
      return new ClassroomJoinSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 6:
      return new ExpressionListFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 7:
      return new WelcomeFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 8:
      return new DropdownNotificationHudBinding(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 9:
      return new OnboardingSalesInjectorFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 10:
      return new RegistrationFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      default:
      return new OnboardingItemInjectorFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
  }
}
