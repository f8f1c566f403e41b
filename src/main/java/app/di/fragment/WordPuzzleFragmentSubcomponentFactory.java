/*
 * Creates the injector for a WordPuzzleFragment: create rejects a null argument, casts it to
 * WordPuzzleFragment, and returns a WordPuzzleSubcomponentImpl built from the shared
 * AppComponentImpl, a new WordPuzzleModule and a new ExerciseCommonModule, in that order.
 */
package app.di.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import app.config.ExerciseCommonModule;
import app.config.WordPuzzleModule;

import com.belriria.student.feature.dashboard.learning.exercise.word_puzzle.WordPuzzleFragment;

import dagger.android.AndroidInjector;

public final class WordPuzzleFragmentSubcomponentFactory implements AndroidInjector.Factory {
    private final AppComponentImpl appComponentImpl;

    public WordPuzzleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AndroidInjector create(Object fragment) {
        checkNotNull(fragment);

        // An argument that is not a WordPuzzleFragment fails here with ClassCastException.
        return new WordPuzzleSubcomponentImpl(appComponentImpl, new WordPuzzleModule(),
                new ExerciseCommonModule(), (WordPuzzleFragment) fragment);
    }
}
