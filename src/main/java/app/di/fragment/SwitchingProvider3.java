/*
 * Turns an id fixed at construction into a freshly built injector factory of one of twelve types,
 * each handed the component obtained through AppComponentImpl.getAppComponentImpl. get keeps no
 * state between calls and returns Object. Every call therefore allocates a new factory, and the
 * caller casts it to the type it needs.
 */
package app.di.fragment;

import app.inject.InstanceProvider;

public final class SwitchingProvider3 implements InstanceProvider<Object> {
  public final AppComponentImpl appComponentImpl;

  /**
   * Ids 0 to 10 each select one factory. For example, 2 gives a LessonFragmentSubcomponentFactory
   * and 6 a SplashActivitySubcomponentFactory, while 11, 50 or -1 give a
   * SubscriptionFragmentSubcomponentFactory.
   */
  public final int providerId;

  public SwitchingProvider3(AppComponentImpl appComponentImpl, int providerId) {
    this.appComponentImpl = appComponentImpl;
    this.providerId = providerId;
  }

  /**
   * Two get calls with the same id yield two distinct factory instances.
   */
  @Override
  public Object get() {
    // Each id stands for one injector factory; any id not listed falls back to the last one.
    switch (providerId) {
      case 0:
      return new StatisticsFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 1:
      return new MainActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 2:
      return new LessonFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 3:
      return new LoginFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 4:
      return new ExerciseResultFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 5:
      return new ClassroomClassListFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 6:
      return new SplashActivitySubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 7:
      return new InstitutionalLoginFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 8:
      return new TrialExplainerFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 9:
      return new DictionaryFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      case 10:
      return new TopicListFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));

      default:
      return new SubscriptionFragmentSubcomponentFactory(AppComponentImpl.getAppComponentImpl(appComponentImpl));
    }
  }
}
