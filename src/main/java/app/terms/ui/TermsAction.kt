/*
 * Closed set of one-off actions sent from the terms view model.
 */
package app.terms.ui

sealed class TermsAction {
    data object Continue : TermsAction()
    data class NavigateToWebView(val url: String) : TermsAction()
}
