/*
 * Only show sets shown, and nothing ever resets it.
 */
package ui

import tooltip.TooltipType

/** A tooltip of one type; [shown] once it has been shown. */
class Tooltip(val type: TooltipType) {
    var shown = false
        private set

    fun show() {
        shown = true
    }
}
