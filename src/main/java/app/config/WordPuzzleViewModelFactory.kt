/*
 * Gives a WordPuzzleFragment its WordPuzzleViewModel from the fragment's own ViewModelStore and
 * hands it out typed as OnboardingListener. get() resolves the fragment and passes it, with the
 * provider, to createViewModel. The store returns the instance already kept under the
 * WordPuzzleViewModel key, or, on the first request, one created through the wrapped provider.
 */
package app.config

import androidx.lifecycle.ViewModelProvider
import app.wordpuzzle.OnboardingListener
import app.wordpuzzle.WordPuzzleViewModel
import com.belriria.student.feature.dashboard.learning.exercise.word_puzzle.WordPuzzleFragment
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class WordPuzzleViewModelFactory: Factory<Any> {
    private lateinit var module: WordPuzzleModule
    private lateinit var fragmentProvider: Provider<WordPuzzleFragment>
    private lateinit var providerProvider: Provider<WordPuzzleViewModel>

    constructor(module: WordPuzzleModule, fragmentProvider: Provider<WordPuzzleFragment>, providerProvider: Provider<WordPuzzleViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return WordPuzzleViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        @JvmStatic
        fun createViewModel(
                module: WordPuzzleModule,
                fragment: WordPuzzleFragment,
            provider: Provider<WordPuzzleViewModel>,
        ): OnboardingListener {
            // Keyed by the concrete WordPuzzleViewModel class, so repeated calls for one fragment
            // share one instance until its store is cleared, whichever interface the caller sees
            // it through.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(WordPuzzleViewModel::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
