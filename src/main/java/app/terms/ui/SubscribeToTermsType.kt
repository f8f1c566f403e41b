/*
 * Applies each emitted terms type to the screen and its text; collectLatest cancels unfinished
 * handling when a newer type arrives.
 */
package app.terms.ui

import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun TermsAndConditionsFragment.subscribeToTermsType() {
    viewModel.observeTermsType().collectLatest { type ->
        applyTermsType(type)
        updateTermsText(type)
    }
}
