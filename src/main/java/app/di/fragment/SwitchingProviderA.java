/*
 * Serves one of twelve injector factories by index. The component and switchId are fixed at
 * construction, and each get() call builds a new factory for that index from
 * AppComponentImpl.componentOf(componentImpl).
 */
package app.di.fragment;

import app.inject.InstanceProvider;

public final class SwitchingProviderA implements InstanceProvider {
  public final AppComponentImpl componentImpl;

  /**
   * Ids 0 to 10 pick a named case; every other value, including 11 and negatives, falls to the
   * default.
   */
  public final int switchId;

  public SwitchingProviderA(AppComponentImpl componentImpl, int switchId) {
    this.componentImpl = componentImpl;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // There is no caching: two get() calls on the same instance return two distinct factory
    // objects.
    switch (switchId) {
      case 0:
      return new LearnSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 1:
      return new OddOneOutFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 2:
      return new TrueOrFalsePictureFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 3:
      return new PracticeFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 4:
      return new UserProgressSummaryFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 5:
      return new FlashCardBottomSheetInjectorFactory(AppComponentImpl.componentOf(componentImpl));

      case 6:
      return new OnboardingItemContainerFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 7:
      return new ClassroomFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 8:
      return new PromotionCodeSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 9:
      return new LessonFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 10:
      return new OnboardingActivitySubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      // The default branch makes the ExerciseActivity factory, so an id outside 0 to 10 still
      // returns a factory and does not fail.
      default:
      return new ExerciseActivitySubcomponentFactory(AppComponentImpl.componentOf(componentImpl));
    }
  }
}
