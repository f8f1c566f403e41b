/*
 * A single-method contract that is handed the selected Choice.
 */
package app.onboardingitemscreen

import com.belriria.student.feature.choice_dialog.Choice

interface OnboardingItemScreenViewModel {
    fun onChoiceSelected(choice: Choice)
}
