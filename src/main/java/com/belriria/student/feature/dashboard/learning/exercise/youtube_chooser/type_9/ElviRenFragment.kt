/*
 * Runs a video-based choice exercise. The layout is inflated and bound to the exercise view model
 * and the lesson view model. Answers appear in a two-column grid, and each tap is forwarded to the
 * view model. Every video id the view model emits is loaded into the player. The binding exists
 * only between onCreateView and onDestroyView. The player is initialized at the end of
 * onViewCreated and released when the view is destroyed.
 */
package com.belriria.student.feature.dashboard.learning.exercise.youtube_chooser.type_9

import adapter.EqualityDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.exercise.common.BaseExerciseFragment
import lifecycle.launchOnViewLifecycle as launchCoroutine
import app.databinding.FragmentElviRenBinding as FragmentYoutubeChooserBinding
import decoration.GridItemDecoration
import exercise.ExerciseViewModel
import lesson.LessonViewModel
import recyclers.ItemViewModel
import recyclers.bind
import recyclers.setItemDecoration
import app.elviren.ElviRenFragmentArgs
import app.elviren.ElviRenViewModel
import javax.inject.Inject

open class ElviRenFragment : BaseExerciseFragment<ElviRenViewModel>() {
	
	private val args: ElviRenFragmentArgs by navArgs()
	@Inject
	override lateinit var viewModel: ElviRenViewModel
	/**
	 * Holds the binding only while a view exists; reading binding outside that window throws,
	 * because of the non-null assertion.
	 */
	private var currentBinding: FragmentYoutubeChooserBinding? = null
	val binding: FragmentYoutubeChooserBinding
		get() = currentBinding!!
	override fun getBaseViewModel(): ExerciseViewModel = viewModel
	/**
	 * The base class reads these two times; here they come from the navigation arguments, as the
	 * exercise id and the lesson id.
	 */
	override fun getStartTime(): Long = args.exerciseId
	override fun getEndTime(): Long = args.lessonId
	@Inject
	override lateinit var sharedViewModel: LessonViewModel
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_chooser, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel
		binding.sharedViewModel = sharedViewModel
		// Runs after viewModel is set on the binding, with the same exercise view model passed in.
		binding.baseViewModel.setupKeyboardObserver(viewModel)
		return binding.root
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// The player is released before currentBinding is cleared below, since reading binding
		// afterwards would throw.
		binding.baseViewModel.youTubePlayerView.release()
		// Clearing the adapter lets the RecyclerView drop its adapter reference once the view is
		// gone.
		binding.answersRecyclerView.adapter = null
		currentBinding = null
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Collects answerItems in the view lifecycle scope into a two-column grid, and sends each
		// clicked item to onAnswerClicked.
		binding.answersRecyclerView.bind(
			lifecycleOwner = viewLifecycleOwner.lifecycleScope,
			flow = viewModel.answerItems,
			viewModel = ItemViewModel(
				askedKeyboardAdapter = EqualityDiffCallback(),
				callback = { viewModel.onAnswerClicked(it) }
			),
			layoutManager = GridLayoutManager(context, 2)
		)
		// The decoration's span count of 2 matches the grid's two columns.
		binding.answersRecyclerView.setItemDecoration(GridItemDecoration(2))
		// The collector lives with the view lifecycle, and every emitted video id is loaded into
		// the player.
		launchCoroutine {
			viewModel.videoId.collect { binding.baseViewModel.youTubePlayerView.loadVideo(it) }
		}
		binding.baseViewModel.youTubePlayerView.initialize()
	}
}
