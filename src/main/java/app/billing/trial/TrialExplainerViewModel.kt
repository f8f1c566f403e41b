/*
 * Declares the trial explainer's two callbacks: a menu click and a button click.
 */
package app.billing.trial

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface TrialExplainerViewModel {
    fun onTrialExplainerMenuClicked()
    fun onButtonClick()
}
