/*
 * Shows one flash card. In onCreate, the expression and two flags from the navigation arguments
 * set up the view model. onCreateView binds the layout and the share and story buttons.
 * onViewCreated then collects the view model's flows. Liking shows the tooltip, while a timer
 * swipe or a dislike dismisses it. Each like-button image is preloaded with Glide, and each answer
 * is passed to the injected pager view model. A release on the left area counts as a tap, and
 * audio stops when the fragment stops.
 */
package com.belriria.student.feature.dashboard.learning.flash_card

import analytics.Analytics
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.analytics.AudioPlayerHelper
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import lifecycle.launchOnViewLifecycle as launchCoroutine
import app.databinding.FragmentFlashCardBinding
import flashcard.FlashCardFragmentArgs
import flashcard.FlashCardViewModel
import popup.TooltipPopup
import tooltip.TooltipConfig
import tooltip.handleController
import javax.inject.Inject

open class FlashCardFragment : BaseFragment() {
    
    private val args by navArgs<FlashCardFragmentArgs>()
    @Inject
    override lateinit var viewModel: FlashCardViewModel
    private var currentBinding: FragmentFlashCardBinding? = null
    val binding: FragmentFlashCardBinding
        get() = currentBinding!!
    /**
     * One tooltip with the default config is shared by the like, dislike and timer-swipe
     * collectors.
     */
    val likeTooltip: TooltipPopup by handleController { TooltipConfig.Default }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per instance, before any view exists, so the card's state does not depend on
        // the view.
        viewModel.initialize(args.expression, args.isForReview, args.showFavouriteButton)
    }
    
    /**
     * The pager's view model is injected here, so each answered card reports straight to it.
     */
    @Inject
    lateinit var flashCardView: FlashCardsPagerViewModel
    @Inject
    lateinit var requestManager: RequestManager
    @Inject
    lateinit var analytics: Analytics
    lateinit var audioPlayerHelper: AudioPlayerHelper
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flash_card, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.extraControlls.also { middle ->
            middle.btnShare.viewModel = viewModel
            middle.btnStory.viewModel = viewModel
        }
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
    
    override fun onStop() {
        super.onStop()
        viewModel.stopAudio()
    }
    
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchCoroutine {
            viewModel.timerSwiped.collect { likeTooltip.dismiss() }
        }
        launchCoroutine {
            // Preloading puts each image in Glide's cache before the like button needs to show it.
            viewModel.likeButtonImage.collect { requestManager.load(it).preload() }
        }
        launchCoroutine {
            viewModel.liked.collect { likeTooltip.show(binding.root) }
        }
        launchCoroutine {
            viewModel.disliked.collect { likeTooltip.dismiss() }
        }
        launchCoroutine {
            // Each emitted answer is split into its expression and liked flag before being passed
            // to the pager view model.
            viewModel.answers.collect { (expression, liked) -> flashCardView.onCardAnswered(expression, liked) }
        }
        
        // Only ACTION_UP counts as a tap and is consumed by returning true. Every other action
        // returns false and is left unconsumed. The listener never calls performClick, which is
        // why the lint warning is suppressed.
        binding.leftArea.setOnTouchListener { _, me ->
            when (me.action) {
                MotionEvent.ACTION_UP -> viewModel.onAreaClicked()
                else -> return@setOnTouchListener false
            }
            true
        }
    }
}
