/*
 * Shows a lesson's result summary and reveals it with an animation. onCreate hands the navigation
 * arguments to the view model. onCreateView inflates the data binding, which is held only until
 * onDestroyView. onViewCreated collects the view model's summary types, and each emitted type
 * triggers the same steps. showResult picks the visible views and fills their texts, the type's
 * target views are set to alpha 0, and the title animation then fades them back in.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_summary

import animation.AnimationCallbacks
import animation.AnimationRunner

import app.databinding.FragmentLessonResultSummaryBinding

import lessonsummary.LessonResultSummaryFragmentArgs
import lessonsummary.LessonResultSummaryType
import lessonsummary.LessonResultSummaryViewModel

import lifecycle.ViewLifecycleLauncher

import util.ActivityHelper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import com.airbnb.lottie.LottieAnimationView
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment

class LessonResultSummaryFragment : BaseFragment() {
    override lateinit var viewModel: LessonResultSummaryViewModel

    /**
     * This getter throws between onDestroyView and the next onCreateView, because currentBinding
     * is null then.
     */
    val binding get() = currentBinding!!
    private var currentBinding: FragmentLessonResultSummaryBinding? = null

    /**
     * lateinit, so it must be assigned before a summary type is collected, since runTitleAnimation
     * reads it.
     */
    lateinit var animationRunner: AnimationRunner

    private val args: LessonResultSummaryFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists, so the view model already holds the args when
        // summaryType is collected in onViewCreated.
        viewModel.initialize(args.args)
        ActivityHelper.setUp(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_result_summary, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setIsDialog(false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding must not be read until a new view is created.
        currentBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewLifecycleLauncher.launch(this) {
            // Each emitted type runs the full sequence again, hiding the targets by alpha until
            // the title animation's second callback restores them.
            viewModel.summaryType.collect { type ->
                showResult(type)
                getAnimationTargets(type).forEach { it.alpha = 0f }
                runTitleAnimation(type)
            }
        }
    }

    /**
     * This one list drives both visibility in showResult and the alpha fade. For example,
     * PLACEMENT_TEST reveals the subtitle container and the correct-answers container together.
     */
    private fun getAnimationTargets(type: LessonResultSummaryType): List<View> = when (type) {
        LessonResultSummaryType.CORRECT_ANSWERS_WITH_STARS,
        LessonResultSummaryType.CORRECT_ANSWERS_WITHOUT_STARS -> listOf(binding.correctAnswersContainerView)

        LessonResultSummaryType.SUBTITLE_WITH_STARS -> listOf(binding.subTitleContainer)

        LessonResultSummaryType.PLACEMENT_TEST -> listOf(binding.subTitleContainer, binding.correctAnswersContainerView)

        LessonResultSummaryType.PA_EXAM -> listOf(binding.correctAnswersContainerView, binding.examLessonCorrectionSubTitle)
    }

    /** The type's parts of the result, filled from the summary's arguments and the lesson's checked answers. */
    private fun showResult(type: LessonResultSummaryType) {
        val targets = getAnimationTargets(type)
        // Views outside the type's targets are GONE, so they take no layout space.
        listOf(binding.correctAnswersContainerView, binding.subTitleContainer, binding.examLessonCorrectionSubTitle)
            .forEach { it.visibility = if (it in targets) View.VISIBLE else View.GONE }
        (1..3).forEach { getStarAnimationView(it)?.visibility = if (type != LessonResultSummaryType.CORRECT_ANSWERS_WITHOUT_STARS) View.VISIBLE else View.GONE }
        val result = args.args
        val (right, all) = viewModel.correctAnswers
        val progression = result.progression?.let { getString(R.string.lesson_summary_progression, it) }
        // An empty goal set is treated like null, so no goals line is produced.
        val goals = result.previousReachedGoals?.takeIf { it.isNotEmpty() }?.let { getString(R.string.lesson_summary_goals, it.joinToString()) }
        binding.correctAnswersContainerView.findViewById<TextView>(R.id.correct_answers_text).text =
            listOfNotNull(getString(R.string.lesson_summary_correct_answers, right, all).takeIf { all > 0 }, progression).joinToString("\n")
        binding.subTitleContainer.findViewById<TextView>(R.id.sub_title_text).text = listOfNotNull(goals, progression).joinToString("\n")
        // A null assignmentId sets the text to null.
        binding.examLessonCorrectionSubTitle.text = result.assignmentId?.let { getString(R.string.lesson_summary_assignment, it) }
    }

    // Star animation for the given 1-based position, or null outside 1..3
    private fun getStarAnimationView(index: Int): LottieAnimationView? = when (index) {
        1 -> binding.starAnimationView1
        2 -> binding.starAnimationView2
        3 -> binding.starAnimationView3
        else -> null
    }

    private fun runTitleAnimation(type: LessonResultSummaryType) {
        // The first callback shows the title and the second reveals the targets. When each
        // callback fires is decided by AnimationRunner.
        animationRunner.runAnimation(
            binding.titleTextView,
            AnimationCallbacks(
                { binding.titleTextView.alpha = 1f },
                {
                    // In the second callback, this type's targets and, for the types with stars, the
                    // three stars are shown together.
                    getAnimationTargets(type).forEach { it.alpha = 1f }
                    // The stars start playing in the same callback that restores the targets'
                    // alpha.
                    if (type != LessonResultSummaryType.CORRECT_ANSWERS_WITHOUT_STARS) for (index in 1..3) {
                        getStarAnimationView(index)?.playAnimation()
                    }
                }
            )
        )
    }

}
