/*
 * Chooses among twelve injector factories by the switchId given at construction. Each get() builds
 * a new factory around AppComponentImpl.componentOf(componentImpl), so a caller that needs one
 * shared factory must keep the result.
 */
package app.di.fragment;

import app.inject.InstanceProvider;

public final class SwitchingProviderC implements InstanceProvider {
  public final AppComponentImpl componentImpl;

  /**
   * Valid explicit ids are 0 to 10; others fall through to the default case.
   */
  public final int switchId;

  public SwitchingProviderC(AppComponentImpl componentImpl, int switchId) {
    this.componentImpl = componentImpl;
    this.switchId = switchId;
  }

  @Override
  public final Object get() {
    // Example: switchId 7 builds the FamilyProductInfoFragmentSubcomponentFactory, whose create()
    // then makes a FamilyProductInfoFragmentSubcomponentImpl for each fragment.
    switch (switchId) {
      case 0:
      return new LoginFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 1:
      return new ForgotPasswordFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 2:
      return new WhatIsOnThePictureFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 3:
      return new SignUpFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 4:
      return new ClassroomMenuLeaveSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 5:
      return new ReviewFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 6:
      return new ChoiceFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 7:
      return new FamilyProductInfoFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 8:
      return new ScoreFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 9:
      return new ThirdPartyLoginFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      case 10:
      return new TutorialFragmentSubcomponentFactory(AppComponentImpl.componentOf(componentImpl));

      // The default serves id 11 and any out-of-range id, including negative ones.
      default:
      return new InstitutionalUserActivitySubcomponentFactory(AppComponentImpl.componentOf(componentImpl));
    }
  }
}
