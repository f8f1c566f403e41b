/*
 * Callbacks for an OK result, a close tap and a nullable level-test level.
 */
package app.onboarding.sales

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface OnboardingSalesViewModel {
    fun onActivityResultOk()
    fun onCloseClicked()
    fun onLevelTestResult(level: Int?)
}
