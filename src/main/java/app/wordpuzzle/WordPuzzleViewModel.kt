package app.wordpuzzle

import androidx.lifecycle.ViewModel

/** What the word-puzzle screen is handed of its view model. */
interface OnboardingListener

/** The word puzzle's view model (wiring only: the screen has no code of its own). */
open class WordPuzzleViewModel : ViewModel(), OnboardingListener

/** Builds [WordPuzzleViewModel]; its providers (crash reporter, user, exercise repository, audio player) are not needed. */
class WordPuzzleViewModelImplFactory(vararg providers: javax.inject.Provider<*>) : app.inject.InstanceProvider<WordPuzzleViewModel> {
    override fun get() = WordPuzzleViewModel()
}
