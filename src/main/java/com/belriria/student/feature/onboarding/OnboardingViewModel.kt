package com.belriria.student.feature.onboarding

import com.belriria.student.feature.choice_dialog.Choice
import kotlinx.coroutines.flow.StateFlow

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface OnboardingViewModel {
    fun splashVisibility(): StateFlow<Boolean>
    fun onLoginChoiceResult(choice: Choice)
    fun onActivityResultReceived()
}
