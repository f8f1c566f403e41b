/*
 * Sets an answer cell's minimum size, turning dp into pixels by the screen density.
 */
package answers

import app.databinding.TextOnlyBinding

object AnswerItemStyler {
    /** Gives an answer cell its minimum width and height in dp. */
    fun style(binding: TextOnlyBinding, minWidthDp: Int, minHeightDp: Int) {
        // For example, 48 dp at density 2.0 gives 96 px, and toInt drops any fraction.
        val density = binding.root.resources.displayMetrics.density
        binding.textView.minWidth = (minWidthDp * density).toInt()
        binding.textView.minHeight = (minHeightDp * density).toInt()
    }
}
