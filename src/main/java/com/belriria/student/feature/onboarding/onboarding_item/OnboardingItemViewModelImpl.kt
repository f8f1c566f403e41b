/*
 * Reuses the item screen view model unchanged under another class name.
 */
package com.belriria.student.feature.onboarding.onboarding_item

class OnboardingItemViewModelImpl : OnboardingItemScreenViewModelImpl()
