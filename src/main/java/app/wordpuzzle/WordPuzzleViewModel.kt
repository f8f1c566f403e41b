package app.wordpuzzle

import androidx.lifecycle.ViewModel

class WordPuzzleViewModel : ViewModel(), OnboardingListener
