/*
 * An open ViewModel for the onboarding item screen; its choice callback has an empty body, and
 * subclasses can extend it.
 */
package com.belriria.student.feature.onboarding.onboarding_item

import androidx.lifecycle.ViewModel
import app.onboardingitemscreen.OnboardingItemScreenViewModel
import com.belriria.student.feature.choice_dialog.Choice

open class OnboardingItemScreenViewModelImpl : ViewModel(), OnboardingItemScreenViewModel {
    override fun onChoiceSelected(choice: Choice) {}
}
