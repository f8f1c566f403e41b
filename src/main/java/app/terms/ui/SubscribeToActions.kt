/*
 * Suspends, collecting the view model's action channel for as long as the calling coroutine runs,
 * and turns each TermsAction into navigation: opening a web view, or reporting acceptance and
 * leaving.
 */
package app.terms.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.belriria.student.feature.onboarding.terms_and_conditions.TermsAndConditionsFragment
import webview.WebViewNavigator

suspend fun TermsAndConditionsFragment.subscribeToActions() {
    viewModel.actionChannel.collect { action ->
        when (action) {
            is TermsAction.NavigateToWebView -> {
                WebViewNavigator.open(requireActivity(), action.url, null)
            }
            TermsAction.Continue -> {
                // The result is posted before navigateUp, so it is stored under this request key
                // for the listening screen to read when it returns to the front.
                setFragmentResult(
                    "TERMS_AND_CONDITIONS_REQUEST_KEY",
                    bundleOf(
                        "TERMS_AND_CONDITIONS_CONTINUE" to true
                    )
                )
                findNavController().navigateUp()
            }
        }
    }
}
