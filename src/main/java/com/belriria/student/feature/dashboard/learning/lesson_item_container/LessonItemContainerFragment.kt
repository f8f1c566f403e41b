/*
 * Hosts a single lesson item. The presenter is initialised from the navigation argument, and the
 * fragment inflates a data-bound layout that holds a bottom sheet and a child navigation host.
 * View-scoped state lives in the nullable binding, which is valid only between onCreateView and
 * onDestroyView. Flow collectors started with the view lifecycle, together with results sent by
 * child fragments, drive calls on the presenter and on the shared view model. The static companion
 * helpers give those collaborators access to the binding, the shared view model and item
 * inflation.
 */
package com.belriria.student.feature.dashboard.learning.lesson_item_container

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import animation.AnimationRunner
import bindingadapters.BindingAdapters
import bottomsheet.BottomSheetLifecycle
import bottomsheet.BottomSheetStateCallback
import choicedialog.ChoiceDialogResult
import clicks.ActionButtonClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.choice_dialog.Choice
import lifecycle.launchOnViewLifecycle as launchWhenViewStarted
import app.databinding.LessonFragmentBinding as FragmentLessonItemContainerBinding
import databinding.LessonItemMiniLessonBinding
import databinding.LessonItemMiniLessonGrammarValidationBinding
import databinding.LessonItemShortMiniLessonBinding
import goal.GoalStatus
import javax.inject.Inject
import lesson.LessonViewModel
import lessoncontent.LessonItem
import lessonitem.BottomSheetLayoutListener
import lessonitem.ContentStateCollector
import lessonitem.LessonItemContainerFragmentArgs
import lessonitem.LessonPresenter
import lessonitem.NavigationEventCollector
import lessonitem.SharedViewModelStateCollector
import lessonitem.ViewModelStateCollector
import notificationhud.setupNotificationHud
import tooltip.TooltipType
import tooltip.lazyTooltip
import ui.Tooltip

class LessonItemContainerFragment : BaseFragment() {

    private val args: LessonItemContainerFragmentArgs by navArgs()

    @Inject
    override lateinit var viewModel: LessonPresenter

    @Inject
    lateinit var sharedViewModel: LessonViewModel

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var animationRunner: AnimationRunner

    private var currentBinding: FragmentLessonItemContainerBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * the backing field is cleared there.
     */
    val binding: FragmentLessonItemContainerBinding get() = currentBinding!!

    /**
     * Looked up again on every access through the child fragment manager. The cast fails if the
     * container does not hold a NavHostFragment.
     */
    val navController: NavController
        get() {
            return (childFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController
        }

    /**
     * Kept in a field so that onDestroyView removes the same instance that onViewCreated added.
     */
    private val onDestinationChangedListener =
        NavController.OnDestinationChangedListener { controller, destination, arguments ->
            onDestinationChanged(this, controller, destination, arguments)
        }

    val validationSheetMiniGrammarTooltip: Tooltip by lazyTooltip { TooltipType.ValidationSheetMiniGrammar }
    val validationSheetDraggingTooltip: Tooltip by lazyTooltip { TooltipType.ValidationSheetDragging }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialize(args.lessonItem)
        // STAY_IN_LESSON resumes the lesson first. Every choice, including that one, is then
        // passed on to onChoiceSelected.
        ChoiceDialogResult.setListener(this) { choice: Choice ->
            if (choice == Choice.STAY_IN_LESSON) {
                sharedViewModel.resumeLesson()
            }
            sharedViewModel.onChoiceSelected(choice)
        }
        // This listener is registered on the parent fragment manager and tied to the fragment's
        // lifecycle, not the view's. It can therefore fire while no view exists, and it touches
        // only the presenter and string resources.
        setFragmentResultListener("LEAVE_REVIEW_RESULT_KEY") { _, _ ->
            viewModel.showGoalStatus(GoalStatus(getString(R.string.review_leave_success_title), getString(R.string.review_leave_success_body)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val lessonBinding =
            DataBindingUtil.inflate<FragmentLessonItemContainerBinding>(inflater, R.layout.fragment_lesson_item_container, container, false)
        currentBinding = lessonBinding

        lessonBinding.setViewModel(viewModel)
        lessonBinding.setSharedViewModel(sharedViewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        lessonBinding.lifecycleOwner = viewLifecycleOwner

        val behavior = BottomSheetBehavior.from(lessonBinding.bottomSheet)
        // The sheet is reset to collapsed each time the view is recreated, whatever state it had
        // before.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.disableShapeAnimations()
        // Both callbacks are registered against viewLifecycleOwner, so they are tied to the view
        // rather than the fragment.
        BottomSheetLifecycle.addCallback(
            behavior,
            viewLifecycleOwner,
            BottomSheetStateCallback
        )
        BottomSheetLifecycle.addCallback(
            behavior,
            viewLifecycleOwner,
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The flag is true only in STATE_HALF_EXPANDED. Dragging, settling, collapsed
                    // and expanded states all set it to false.
                    viewModel.setBottomSheetHalfExpanded(newState == BottomSheetBehavior.STATE_HALF_EXPANDED)
                }
            }
        )

        return lessonBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the child NavHostFragment can still be found, and before the binding is
        // dropped.
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
        currentBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the lesson is paused whenever the fragment leaves the
        // foreground.
        sharedViewModel.pauseLesson()
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.resumeLesson()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called before any collector is launched or listener registered.
        sharedViewModel.onViewReady()

        navController.addOnDestinationChangedListener(onDestinationChangedListener)

        launchWhenViewStarted(ViewModelStateCollector(this))

        launchWhenViewStarted(SharedViewModelStateCollector(this))

        setupNotificationHud(this, viewModel, binding.notificationHudContainer, animationRunner)

        launchWhenViewStarted(NavigationEventCollector(this))

        // Keys must match the ones the child fragments send. Tying the listeners to
        // viewLifecycleOwner drops them when the view is destroyed.
        // The three results as app.callbacks.ResultForwarder (9), ActionCallback (7) and CallbackDispatcher (8) take them.
        childFragmentManager.setFragmentResultListener("FLASH_CARDS_PAGER_REQUEST_KEY", viewLifecycleOwner) { _, _ -> viewModel.onFlashCardsFinished() }

        // Bundle.getLong returns 0 when the key is missing, so an absent value reaches the
        // presenter as card 0.
        childFragmentManager.setFragmentResultListener("FLASH_CARDS_PAGER_CURRENT_ITEM_KEY", viewLifecycleOwner) { _, bundle ->
            viewModel.updateCurrentCard(bundle.getLong("FLASH_CARDS_PAGER_CURRENT_ITEM"))
        }

        childFragmentManager.setFragmentResultListener("LESSON_CONTENT_REQUEST_KEY", viewLifecycleOwner) { _, _ -> viewModel.onLessonContentFinished() }

        launchWhenViewStarted(ContentStateCollector(this))

        binding.actionButton.setOnClickListener(ActionButtonClickListener(this))
    }

    companion object {
        /**
         * Called on every destination change in the child graph. For example, an exercise_id of 42
         * sets 42. Because the final call is .let and not ?.let, setExerciseId still runs with
         * null when the arguments are null or the id is 0, which clears the exercise.
         */
        @JvmStatic
        fun onDestinationChanged(
            fragment: LessonItemContainerFragment,
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // An exercise id of 0 means that no exercise is selected.
            arguments?.getLong("exercise_id")?.takeIf { it != 0L }.let {
                fragment.sharedViewModel.setExerciseId(it)
            }

            // Only the visibility changes here. The height is left as it is, unlike in
            // hidePagerBottomSpace.
            fragment.binding.pagerBottomSpace.visibility = View.GONE
        }

        @JvmStatic
        fun hidePagerBottomSpace(fragment: LessonItemContainerFragment) {
            fragment.binding.pagerBottomSpace.visibility = View.GONE
            // The height is set to 0 as well as the visibility, and only then is the shared view
            // model told that the pager closed.
            fragment.binding.pagerBottomSpace.layoutParams.height = 0
            fragment.sharedViewModel.onPagerClosed()
        }

        @JvmStatic
        fun inflateMiniLessonItem(
            fragment: LessonItemContainerFragment,
            inflater: LayoutInflater,
            item: LessonItem.MiniLesson
        ): LessonItemMiniLessonBinding {
            // attachToRoot is false, so the container only supplies layout parameters. The caller
            // must add the returned root to a parent itself.
            return DataBindingUtil.inflate<LessonItemMiniLessonBinding>(
                inflater,
                R.layout.lesson_item_mini_lesson,
                fragment.binding.container,
                false,
                DataBindingUtil.getDefaultComponent()
            ).also { itemBinding ->
                itemBinding.setItem(item)
            }
        }

        @JvmStatic
        fun inflateMiniLessonGrammarValidationItem(
            fragment: LessonItemContainerFragment,
            inflater: LayoutInflater,
            item: LessonItem.MiniLessonGrammarValidation
        ): LessonItemMiniLessonGrammarValidationBinding {
            // Same pattern as the mini-lesson helper. The item is bound before the view is
            // attached anywhere.
            return DataBindingUtil.inflate<LessonItemMiniLessonGrammarValidationBinding>(
                inflater,
                R.layout.lesson_item_mini_lesson_grammar_validation,
                fragment.binding.container,
                false,
                DataBindingUtil.getDefaultComponent()
            ).also { itemBinding ->
                itemBinding.setItem(item)
            }
        }

        @JvmStatic
        fun inflateShortMiniLessonItem(
            fragment: LessonItemContainerFragment,
            inflater: LayoutInflater,
            item: LessonItem.ShortMiniLesson
        ): LessonItemShortMiniLessonBinding {
            return DataBindingUtil.inflate<LessonItemShortMiniLessonBinding>(
                inflater,
                R.layout.lesson_item_short_mini_lesson,
                fragment.binding.container,
                false,
                DataBindingUtil.getDefaultComponent()
            ).also { itemBinding ->
                itemBinding.setItem(item)
                // The label text is set explicitly through the binding adapter with a null third
                // argument, after the item is bound.
                BindingAdapters.setFormattedText(itemBinding.label, item.labelText, null)
            }
        }

        @JvmStatic
        fun addBottomSheetLayoutListener(fragment: LessonItemContainerFragment, behavior: BottomSheetBehavior<*>) {
            // The listener runs on every global layout pass of the root view, not just once.
            fragment.binding.root.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetLayoutListener(fragment, behavior))
        }
    }
}
