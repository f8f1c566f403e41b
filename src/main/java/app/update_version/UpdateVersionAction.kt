/*
 * Holds the actions the update version view model can emit; there is one, which opens the Play
 * Store page.
 */
package app.update_version

sealed class UpdateVersionAction {
    data object NavigateToPlayStorePage : UpdateVersionAction() {
        override fun toString(): String {
            return "NavigateToPlayStorePage"
        }
    }
}
