/*
 * Callbacks for selecting an item by its index and an answer by its id.
 */
package app.wordpuzzle

interface OnboardingListener {
    fun onItemSelected(index: Int)
    fun onAnswerSelected(id: Long)
}
