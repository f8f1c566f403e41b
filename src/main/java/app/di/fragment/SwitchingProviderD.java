/*
 * Returns one of twelve injector factories chosen by a switchId fixed at construction. Each get()
 * call builds a new instance from AppComponentImpl.componentOf(componentImpl).
 */
package app.di.fragment;

import app.inject.InstanceProvider;

public final class SwitchingProviderD implements InstanceProvider {
  public final AppComponentImpl componentImpl;

  /**
   * Cases cover 0 to 10; any other int, negatives included, selects the default branch.
   */
  public final int switchId;

  public SwitchingProviderD(AppComponentImpl componentImpl, int switchId) {
    this.componentImpl = componentImpl;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Example: switchId 0 gives a DalsaLixFragmentSubcomponentFactory, whose create() then pairs a
    // DalsaLixFragment with a new DalsaLixModule.
    switch (switchId) {
      case 0:
      return new DalsaLixFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 1:
      return new ProfileSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 2:
      return new ImageDescriptorFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 3:
      return new FeedbackFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 4:
      return new FlashCardsPagerInjectorFactory(AppComponentImpl.componentOf(componentImpl));

      case 5:
      return new LanguageChooserSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 6:
      return new GradeFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 7:
      return new InfoFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 8:
      return new UiModeSwitcherInjectorFactory(AppComponentImpl.componentOf(componentImpl));

      case 9:
      return new InAppMessageFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 10:
      return new SubscriptionFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      // Id 11 and every unlisted value end here, so a mistyped id yields a
      // FullScreenBlockerActivity factory rather than an error.
      default:
      return new FullScreenBlockerActivitySubcomponentFactory(AppComponentImpl.componentOf(componentImpl));
    }
  }
}
