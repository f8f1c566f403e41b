/*
 * Six no-argument callbacks, one per action position from first to sixth, and implementers must
 * handle all six.
 */
package app.dialog

interface DialogActionsState {
    fun onFirstAction()
    fun onSecondAction()
    fun onThirdAction()
    fun onFourthAction()
    fun onFifthAction()
    fun onSixthAction()
}
