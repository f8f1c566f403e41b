package com.belriria.student.feature.onboarding.onboarding_item

import androidx.lifecycle.ViewModel
import app.onboardingitemscreen.OnboardingItemScreenViewModel

open class OnboardingItemScreenViewModelImpl : ViewModel(), OnboardingItemScreenViewModel
