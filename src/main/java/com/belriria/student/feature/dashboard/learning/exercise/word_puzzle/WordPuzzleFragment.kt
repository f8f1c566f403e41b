package com.belriria.student.feature.dashboard.learning.exercise.word_puzzle

import app.analytics.AudioPlayerHelper
import app.wordpuzzle.OnboardingListener
import com.belriria.student.architecture.base.BaseFragment
import com.bumptech.glide.RequestManager
import lesson.LessonViewModel

/** The word puzzle, as its injector names it (it has no screen code of its own). */
class WordPuzzleFragment : BaseFragment() {
    override lateinit var viewModel: OnboardingListener
    lateinit var sharedViewModel: LessonViewModel
    lateinit var requestManager: RequestManager
    lateinit var audioPlayerHelper: AudioPlayerHelper
}
