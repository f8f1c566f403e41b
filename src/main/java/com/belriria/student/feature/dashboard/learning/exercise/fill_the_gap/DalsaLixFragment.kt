/*
 * Hosts the fill-the-gap exercise screen: it inflates a data-bound layout, hands the exercise and
 * lesson view models to it, and drives an answer list, an audio player, a bottom-sheet sentences
 * panel and a video view. The view models, helper and context holder are lateinit and assigned
 * from outside, so they must be set before onCreate runs. Each layout change of the sentences view
 * feeds a StateFlow of drag limits that the layout reads. The binding exists only between
 * onCreateView and onDestroyView, and the view-bound work starts in onViewCreated.
 */
package com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap

import adapter.EqualityDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import audioplayer.setupAudioPlayer
import app.databinding.FragmentDalsaLixBinding as FragmentFillTheGapBinding
import bottomsheet.BottomSheetStateCallback
import bottomsheet.observeState
import clicks.ItemClickDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.exercise.common.BaseExerciseFragment
import decorations.SpanOffset
import exercise.ExerciseHelper
import app.exercise.fillgap.ContextHolder
import app.exercise.fillgap.DragMetaInfo
import app.exercise.fillgap.DalsaLixFragmentArgs
import app.exercise.fillgap.DalsaLixObserverCoroutine
import app.exercise.fillgap.DalsaLixVideoCoroutine
import dalsalix.DalsaLixViewModel
import app.exercise.fillgap.NestedScrollAtTopListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lifecycle.launchOnViewLifecycle as launchWithViewLifecycle
import layoutmanagers.createLayoutManager
import lesson.LessonViewModel
import recyclers.ItemViewModel
import recyclers.addDecoration
import recyclers.observeScroll
import recyclers.observeSelection

open class DalsaLixFragment : BaseExerciseFragment<DalsaLixViewModel>() {
    /**
     * Navigation arguments, read lazily; exerciseId and sessionId both come from here, so reading
     * them on a fragment without arguments throws.
     */
    private val args: DalsaLixFragmentArgs by navArgs()

    /**
     * Assigned from outside; onCreateView reads it into the binding, so it must be set by then.
     */
    final override lateinit var viewModel: DalsaLixViewModel

    final override lateinit var sharedViewModel: LessonViewModel

    lateinit var helper: ExerciseHelper

    /**
     * Receives the fragment's context in onCreate, so it must be assigned before that call.
     */
    lateinit var dalsaLixContextProvider: ContextHolder

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter reads through it.
     */
    private var currentBinding: FragmentFillTheGapBinding? = null
    /**
     * Drag limits for the sentences panel, all zeros until the first layout change replaces them;
     * only this fragment writes it, and the layout sees a read-only view.
     */
    private val dragMetaInfo = MutableStateFlow(DragMetaInfo(0, 0, 0))

    /**
     * Throws NullPointerException when read outside the view's lifetime, for example from a
     * callback that fires after onDestroyView.
     */
    val binding: FragmentFillTheGapBinding
        get() = currentBinding!!

    final override val exerciseId: Long
        get() = args.exerciseId
    /**
     * The lesson id from the arguments is exposed as the session id.
     */
    final override val sessionId: Long
        get() = args.lessonId

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dalsaLixContextProvider.attachContext(requireContext())
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in the field first, because the binding getter used just below dereferences it.
        currentBinding = DataBindingUtil.inflate<FragmentFillTheGapBinding>(inflater, R.layout.fragment_fill_the_gap, container, false)
        binding.apply {
            // Using the view lifecycle owner lets bound observables stop updating when the view is
            // destroyed, even if the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DalsaLixFragment.viewModel
            sharedViewModel = this@DalsaLixFragment.sharedViewModel
            dragMetaInfo = this@DalsaLixFragment.dragMetaInfo.asStateFlow()

            audioPlayer.viewModel = this@DalsaLixFragment.viewModel
        }

        // BottomSheetBehavior.from throws IllegalArgumentException unless the sentences view is a
        // CoordinatorLayout child that has a bottom-sheet behavior.
        BottomSheetBehavior.from(binding.sentences).apply {
            disableShapeAnimations()
            observeState(viewLifecycleOwner, BottomSheetStateCallback)
        }

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val answersRecyclerView = binding.answersRecyclerView
        answersRecyclerView.observeSelection(
            scope = viewLifecycleOwner.lifecycleScope,
            items = viewModel.answerItems,
            itemViewModel = ItemViewModel(
                adapter = EqualityDiffCallback(),
                listener = ItemClickDelegate(this)
            ),
            layoutManager = createLayoutManager(answersRecyclerView.context)
        )

        answersRecyclerView.addDecoration(SpanOffset(0, 8))

        answersRecyclerView.observeScroll(viewLifecycleOwner, NestedScrollAtTopListener(answersRecyclerView))

        binding.audioPlayer.setupAudioPlayer(viewModel)

        launchWithViewLifecycle(DalsaLixObserverCoroutine(this))

        // getDimension gives pixels as a float, and toInt truncates, so 99.6 becomes 99. Every
        // layout pass of the sentences view then rebuilds the limits: with a root 1600 px tall and
        // sentences 500 px tall, the new value is DragMetaInfo(800, 500, min), and integer
        // division rounds an odd root height down.
        val sentencesHeightPxMin = requireContext().resources.getDimension(R.dimen.dalsa_lix_sentences_min_height).toInt()
        // Keep the drag limits in sync with the current layout sizes
        binding.dalsaLixSentences.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            dragMetaInfo.value = DragMetaInfo(
                binding.root.height / 2,
                binding.dalsaLixSentences.height,
                sentencesHeightPxMin
            )
        }

        // Started only after the drag-limit listener is in place.
        launchWithViewLifecycle(DalsaLixVideoCoroutine(this))

        binding.video.playView.show()
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        // Runs before the binding is cleared, because the player is reached through the binding.
        binding.video.playView.release()
        currentBinding = null
    }
}
