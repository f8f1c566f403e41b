/*
 * Builds a new WordPuzzleViewModel on each get call, and the providers passed in are never read.
 */
package app.wordpuzzle

import app.inject.InstanceProvider
import javax.inject.Provider

@Suppress("UNUSED_PARAMETER")
class WordPuzzleViewModelImplFactory(vararg providers: Provider<*>) : InstanceProvider<WordPuzzleViewModel> {
    override fun get() = WordPuzzleViewModel()
}
