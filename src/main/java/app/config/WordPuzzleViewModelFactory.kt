package app.config

import androidx.lifecycle.ViewModelProvider
import app.wordpuzzle.OnboardingListener
import app.wordpuzzle.WordPuzzleViewModel
import com.belriria.student.feature.dashboard.learning.exercise.word_puzzle.WordPuzzleFragment
import dagger.internal.Preconditions

class WordPuzzleViewModelFactory: hb.b_2<Any> {
    private lateinit var module: WordPuzzleModule
    private lateinit var fragmentProvider: mb.a_2<WordPuzzleFragment>
    private lateinit var providerProvider: mb.a_2<WordPuzzleViewModel>

    constructor(module: WordPuzzleModule, fragmentProvider: mb.a_2<WordPuzzleFragment>, providerProvider: mb.a_2<WordPuzzleViewModel>) {
        this.module = module
        this.fragmentProvider = fragmentProvider
        this.providerProvider = providerProvider
    }

    override fun get(): Any {
        return WordPuzzleViewModelFactory.createViewModel(module, fragmentProvider.get(), providerProvider)
    }

    companion object {
        /**
         * Handed out only as OnboardingListener, but stored under the WordPuzzleViewModel class
         * key.
         */
        @JvmStatic
        fun createViewModel(
                module: WordPuzzleModule,
                fragment: WordPuzzleFragment,
            provider: mb.a_2<WordPuzzleViewModel>,
        ): OnboardingListener {
            // Fragment-scoped: the instance survives configuration changes and is not shared with
            // other fragments.
            return FragmentLazyViewModelFactory(provider)
                .let { ViewModelProvider(fragment, it) }
                .get(WordPuzzleViewModel::class.java)
                .let { Preconditions.checkNotNullFromProvides(it) }
        }
    }
}
