/*
 * Shows progress lines for the lesson named by the lessonId argument. When the view is created it
 * records a shown event and loads that lesson's progress from ProgressRepository into the view
 * model. Separately, it renders whatever the view model's progress flow emits.
 */
package com.belriria.student.feature.dashboard.learning.lesson.user_progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics.SuspendedAnimationRunner
import app.analytics.AudioPlayerHelper
import app.repository.ProgressRepository
import app.tracking.UserProgressTracker
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.flow.catch
import lifecycle.launchOnViewLifecycle
import userprogress.UserProgressSummaryViewModelBase

/** After a lesson: the progression of the lesson just learned, from the user's results. */
open class UserProgressSummaryFragment : BaseFragment() {
    override lateinit var viewModel: UserProgressSummaryViewModelBase
    lateinit var audioPlayerHelper: AudioPlayerHelper
    lateinit var suspendedAnimationRunner: SuspendedAnimationRunner
    lateinit var requestManager: RequestManager
    lateinit var progressRepository: ProgressRepository
    lateinit var userProgressTracker: UserProgressTracker

    /**
     * Read from the arguments on each access; it throws when there are no arguments and gives 0
     * when the key is missing.
     */
    private val lessonId get() = requireArguments().getLong("lessonId")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_user_progress_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view records another shown event.
        userProgressTracker.trackShown(lessonId)
        launchOnViewLifecycle {
            // catch swallows loading errors, so a failure just ends this collection without
            // calling onProgressLoaded.
            progressRepository.lessonProgress(listOf(lessonId)).catch { }.collect { viewModel.onProgressLoaded(it) }
        }
        launchOnViewLifecycle {
            // One line per lesson, joined by newlines; a null title becomes empty text and a null
            // progression becomes 0.
            viewModel.progress.collect { lessons ->
                view.findViewById<TextView>(R.id.progress_text).text = lessons.joinToString("\n") { lesson ->
                    getString(R.string.user_progress_line, lesson.title.orEmpty(), lesson.progression ?: 0)
                }
            }
        }
    }
}
