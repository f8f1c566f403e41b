/*
 * Shows a lesson's content screen: the lesson and its transcript are requested by lesson id when
 * the fragment is created, and the view is then wired to four injected view models. The data-bound
 * layout gets the content view model for itself, its debug overlay and its audio player, while
 * collectors, each handed this fragment, are started from onViewCreated. The expression list is
 * fed from the transcript view model and reports clicks back to it. The binding exists only
 * between onCreateView and onDestroyView, so binding and applyConstraints can only be used inside
 * that window.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_content

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import audio.LessonAudioViewModel
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import app.databinding.FragmentLessonContentBinding as LessonContentBinding
import javax.inject.Inject
import lesson.LessonViewModel
import lessoncontent.AudioStateCollector
import lessoncontent.EventsCollector
import lessoncontent.ExpressionsCollector
import lessoncontent.LessonContentFragmentArgs
import lessoncontent.LessonContentViewModel
import lessoncontent.LessonStateCollector
import lessoncontent.ProgressCollector
import lessoncontent.TranscriptStateCollector
import lessoncontent.bindExpressions
import lifecycle.collectOnStarted
import player.bindAudioPlayer
import transcript.TranscriptViewModel

class LessonContentFragment : BaseFragment() {

    private val args by navArgs<LessonContentFragmentArgs>()

    @Inject
    override lateinit var viewModel: LessonContentViewModel
    @Inject
    lateinit var transcriptViewModel: TranscriptViewModel
    @Inject
    lateinit var lessonViewModel: LessonViewModel
    @Inject
    lateinit var audioViewModel: LessonAudioViewModel

    private var currentBinding: LessonContentBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, rather
     * than returning null.
     */
    val binding
        get() = currentBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, so a view recreated on return from the back stack does
        // not reload the lesson or its transcript.
        viewModel.loadLesson(args.lessonId)
        transcriptViewModel.loadTranscript(args.lessonId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = DataBindingUtil.inflate<LessonContentBinding>(inflater, R.layout.fragment_lesson_content, container, false).apply {
            // Ties the layout's observable bindings to the view's lifecycle, so they stop updating
            // when the view is destroyed even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LessonContentFragment.viewModel)
            debugOverlay.setViewModel(this@LessonContentFragment.viewModel)
            audioPlayer.setViewModel(this@LessonContentFragment.viewModel)
        }
        return currentBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment sits on
        // the back stack.
        currentBinding = null
    }

    override fun onStop() {
        super.onStop()
        // Reported each time the screen stops being visible, including when the app goes to the
        // background, not only when the fragment is removed.
        viewModel.onScreenStopped()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectOnStarted(AudioStateCollector(this))
        binding.audioPlayer.let { audioPlayer ->
            audioPlayer.bindAudioPlayer(viewModel)
        }
        collectOnStarted(LessonStateCollector(this))
        collectOnStarted(ExpressionsCollector(this))
        collectOnStarted(ProgressCollector(this))
        collectOnStarted(TranscriptStateCollector(this))
        collectOnStarted(EventsCollector(this))

        binding.debugOverlay.overlayView.setup()

        with(binding.contentRecyclerView) {
            // The list is given the view's lifecycle owner rather than the fragment's, and each
            // expression click is passed to transcriptViewModel.onExpressionClicked.
            bindExpressions(viewLifecycleOwner, transcriptViewModel.expressions, transcriptViewModel::onExpressionClicked)
        }
    }

    companion object {
        // Re-anchors the panel and the content list inside the root layout.
        @JvmStatic
        fun applyConstraints(fragment: LessonContentFragment) {
            with(fragment) {
                ConstraintSet().apply {
                    // Starts from the layout's current constraints, so only the views changed
                    // below are moved when the set is applied.
                    clone(binding.lessonContentLayout)
                    // Removes every constraint of the panel before it is re-attached below the
                    // list.
                    clear(binding.overlayPanel.id)
                    connect(binding.contentRecyclerView.id, ConstraintSet.TOP, binding.anchorView.id, ConstraintSet.BOTTOM)
                    clear(binding.overlayPanel.id)
                    // The result is a vertical chain: anchor view, then the content list, then the
                    // panel.
                    connect(binding.overlayPanel.id, ConstraintSet.TOP, binding.contentRecyclerView.id, ConstraintSet.BOTTOM)
                    applyTo(binding.lessonContentLayout)
                }
            }
        }
    }
}
