/*
 * Base for image-description exercises: it inflates a data-bound layout with an image, a spoken
 * question and an audio player above a two-column grid of answers. Subclasses fix the exercise
 * view model type. The lesson view model and the Glide RequestManager are lateinit and assigned
 * from outside. Answer clicks go to a listener built on the view model. The image view and
 * RequestManager are handed to ImageLoadCoroutine, and scroll and layout listeners attach to the
 * view tree once the view exists.
 */
package com.belriria.student.feature.dashboard.learning.exercise.image_descriptor

import adapter.EqualityDiffCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import audioplayer.setupAudioPlayer
import app.databinding.FragmentImageDescriptorBinding
import com.bumptech.glide.RequestManager
import com.belriria.student.R
import com.belriria.student.feature.dashboard.learning.exercise.common.BaseExerciseFragment
import com.belriria.student.model.learning.exercise.ImageDescriptorExercise
import decorations.SpacingDecoration
import imagedescriptor.ImageDescriptorClickListener
import imagedescriptor.ImageDescriptorLayoutListener
import imagedescriptor.ImageDescriptorScrollListener
import imagedescriptor.ImageDescriptorViewModel
import imagedescriptor.ImageLoadCoroutine
import lifecycle.removeOnViewDestroyed
import lifecycle.launchOnViewLifecycle as launchWithViewLifecycle
import lesson.LessonViewModel
import recyclers.ItemViewModel
import recyclers.addDecoration
import recyclers.observeSelection

/**
 * The out-projection admits a view model for any ImageDescriptorExercise subtype, so one layout
 * serves each concrete exercise.
 */
abstract class ImageDescriptorFragment : BaseExerciseFragment<ImageDescriptorViewModel<out ImageDescriptorExercise>>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws outside that
     * window.
     */
    private var currentBinding: FragmentImageDescriptorBinding? = null
    final override lateinit var sharedViewModel: LessonViewModel

    /**
     * Must be assigned before onViewCreated, where it is passed to the image loading task.
     */
    lateinit var requestManager: RequestManager

    val binding: FragmentImageDescriptorBinding get() = currentBinding!!

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // currentBinding is set inside apply, before the binding getter is used for the
        // setupAudioPlayer call below.
        DataBindingUtil.inflate<FragmentImageDescriptorBinding>(inflater, R.layout.fragment_image_descriptor, container, false).apply {
            currentBinding = this
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ImageDescriptorFragment.viewModel
            sharedViewModel = this@ImageDescriptorFragment.sharedViewModel

            // The included content layout has its own binding variables, so the view model is set
            // on each nested view separately.
            content.audioPlayer.viewModel = this@ImageDescriptorFragment.viewModel
            content.spokenQuestion.viewModel = this@ImageDescriptorFragment.viewModel
        }

        binding.content.audioPlayer.setupAudioPlayer(viewModel)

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
                listener = ImageDescriptorClickListener(viewModel)
            ),
            layoutManager = GridLayoutManager(answersRecyclerView.context, 2)
        )

        answersRecyclerView.addDecoration(SpacingDecoration(2))

        val imageWithShimmer = binding.content.imageWithShimmer
        launchWithViewLifecycle(ImageLoadCoroutine(this, imageWithShimmer, requestManager))

        val scrollListener = ImageDescriptorScrollListener(this)
        // Added directly on the root's observer, so it fires on every global layout of the whole
        // tree.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(scrollListener)

        val layoutListener = ImageDescriptorLayoutListener(this)
        // post defers the registration until the runnable runs on the main thread, so the listener
        // misses any layout pass that happens before then.
        binding.content.root.post {
            binding.content.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
        removeOnViewDestroyed(scrollListener, layoutListener)
    }

    final override fun onDestroyView() {
        super.onDestroyView()

        // Setting the adapter to null detaches it from the RecyclerView before the binding is
        // dropped.
        binding.answersRecyclerView.adapter = null
        currentBinding = null
    }
}
