/*
 * Presents a list of expressions as swipeable flash cards in a ViewPager2. onCreate builds one
 * card per expression and the adapter. It also sets up the pager view model with the expressions
 * and whether the current lesson is an onboarding lesson. The view configures neighbouring cards
 * to peek through a page transformer. Position is driven in both directions: the view model sets
 * the page through currentPage (a jump) or scrollToPage (animated). User swipes come back through
 * onPageSelected. The finished flow tells the lesson view model the exercise is done, and the next
 * button skips.
 */
package com.belriria.student.feature.dashboard.learning.flash_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.model.core.LessonType
import lifecycle.launchOnViewLifecycle as launchCoroutine
import app.databinding.FragmentFlashCardsPagerBinding
import app.flashcard.FlashCardFragmentFactory
import flashcard.CardPageTransformer
import flashcard.FlashCardFragmentArgs
import flashcard.FlashCardsPagerFragmentArgs
import lesson.LessonViewModel
import javax.inject.Inject

open class FlashCardsPagerFragment : BaseFragment() {
    
    private val args by navArgs<FlashCardsPagerFragmentArgs>()
    @Inject
    override lateinit var viewModel: FlashCardsPagerViewModel
    private var currentBinding: FragmentFlashCardsPagerBinding? = null
    val binding: FragmentFlashCardsPagerBinding
        get() = currentBinding!!
    @Inject
    lateinit var flashCardFragmentFactory: FlashCardFragmentFactory
    @Inject
    lateinit var sharedViewModel: LessonViewModel
    /**
     * Built in onCreate with a card per expression, whose arguments its pages take, so it lives
     * longer than any one view.
     */
    private var adapter: FragmentsAdapter? = null
    /**
     * Kept as a field so the same instance registered in onViewCreated can be unregistered in
     * onDestroyView.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageChanged(position)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One card per expression. For three expressions, pages 0 to 2 are created from the
        // arguments of these cards.
        val fragments = args.expressions.expressions.map { expression ->
            // reading the factory fails if it was not injected
            flashCardFragmentFactory.let {
                FlashCardFragment().apply {
                    arguments = FlashCardFragmentArgs(expression, true).toBundle()
                }
            }
        }
        adapter = FragmentsAdapter(this@FlashCardsPagerFragment, fragments)
    
        // If the lesson value is null, the safe call yields null and the comparison is false, so
        // the lesson is treated as not onboarding.
        viewModel.initialize(
            args.expressions.expressions,
            sharedViewModel.lesson.value?.type == LessonType.ONBOARDING_LESSON
        )
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A local binding is configured fully and stored in currentBinding only at the end.
        val binding = DataBindingUtil.inflate<FragmentFlashCardsPagerBinding>(inflater, R.layout.fragment_flash_cards_pager, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        
        binding.pager.apply {
            val pageMarginPx = this@FlashCardsPagerFragment.resources.getDimension(R.dimen.viewpager_margin_height).toInt()
            val offsetPx = this@FlashCardsPagerFragment.resources.getDimension(R.dimen.viewpager_page_offset).toInt()
            
            // With clipping off, neighbouring pages can draw outside the pager's padding and stay
            // visible beside the current card.
            clipToPadding = false
            clipChildren = false
            // Keeps up to 8 pages on each side of the current one alive, so nearby cards are
            // created ahead of time.
            offscreenPageLimit = 8
            
            setPageTransformer(
                CardPageTransformer(
                    offsetPx,
                    pageMarginPx,
                    this,
                )
            )
            
            // Qualified because, inside apply, a bare adapter would mean the pager's own property;
            // this assigns the fragment's prebuilt adapter.
            adapter = this@FlashCardsPagerFragment.adapter
        }
        currentBinding = binding
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is unregistered and the adapter detached while binding is still readable,
        // before currentBinding is cleared.
        binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        binding.pager.adapter = null
        currentBinding = null
    }
    
    override fun onStop() {
        super.onStop()
        viewModel.stopAudio()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchCoroutine {
            // Setting currentItem jumps without animation, and a real page change comes back
            // through onPageSelected into onPageChanged.
            viewModel.currentPage.collect { binding.pager.currentItem = it }
        }
        launchCoroutine {
            // When the view model reports the cards are done, the lesson view model is told the
            // exercise finished.
            viewModel.finished.collect { sharedViewModel.onExerciseFinished() }
        }
        binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
        launchCoroutine {
            // Unlike currentPage, this scrolls to the page with animation.
            viewModel.scrollToPage.collect { binding.pager.setCurrentItem(it, true) }
        }
        binding.btnNext.setOnClickListener { viewModel.skip() }
    }
    
    /**
     * Pages become child fragments of this pager fragment and follow its lifecycle, through its
     * child fragment manager.
     */
    inner class FragmentsAdapter(
        fragment: Fragment,
        private val fragments: List<Fragment>,
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
        /**
         * The page count is fixed by the prebuilt list; createFragment builds a fresh card with the
         * arguments of the card at that position, as the adapter needs a new instance each time,
         * so positions run from 0 to size minus 1.
         */
        override fun getItemCount(): Int = fragments.size
        
        override fun createFragment(position: Int): Fragment = FlashCardFragment().apply { arguments = fragments[position].arguments }
    }
}
