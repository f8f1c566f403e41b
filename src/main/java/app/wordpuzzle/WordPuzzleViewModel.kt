/*
 * A view model whose onboarding callbacks do nothing when called.
 */
package app.wordpuzzle

import androidx.lifecycle.ViewModel

class WordPuzzleViewModel : ViewModel(), OnboardingListener {
    override fun onItemSelected(index: Int) {}
    override fun onAnswerSelected(id: Long) {}
}
