/*
 * Word puzzle screen holding its view model, typed as OnboardingListener, along with the lesson's
 * shared view model, a Glide request manager and an audio player helper.
 */
package com.belriria.student.feature.dashboard.learning.exercise.word_puzzle

import app.analytics.AudioPlayerHelper
import app.wordpuzzle.OnboardingListener
import com.belriria.student.architecture.base.BaseFragment
import com.bumptech.glide.RequestManager
import lesson.LessonViewModel

class WordPuzzleFragment : BaseFragment() {
    override lateinit var viewModel: OnboardingListener
    lateinit var sharedViewModel: LessonViewModel
    lateinit var requestManager: RequestManager
    lateinit var audioPlayerHelper: AudioPlayerHelper
}
