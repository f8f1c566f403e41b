/*
 * Drives the study plan screen. In onCreate the plan type from the navigation arguments is loaded
 * and the login and profile callbacks are wired. The binding is then inflated and a collector is
 * launched once the view exists. Two result launchers feed lesson and sales outcomes back into the
 * view model. The companion's animateScrollView scrolls the plan past its end, taking its duration
 * from collectAnimatedViews, so the plan rows' visibility must already be set when it runs.
 */
package com.belriria.student.feature.onboarding.study_plan

import app.analytics.SuspendedAnimationRunner
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.belriria.student.R
import com.belriria.student.architecture.base.BaseFragment
import com.belriria.student.feature.dashboard.learning.lesson.LessonActivity
import databinding.StudyPlanBinding
import javax.inject.Inject
import lifecycle.LifecycleScope
import login.LoginCallbacks
import onboardingflow.StudyPlanSharedViewModel
import profile.ProfileChangeCallbacks
import studyplan.ScrollTouchListener
import studyplan.StudyPlanArgs
import studyplan.StudyPlanCollector
import studyplan.StudyPlanViewModel
import ui.WindowUtils

class StudyPlanFragment : BaseFragment() {
  private var binding: StudyPlanBinding? = null
  val currentBinding: StudyPlanBinding
    get() = checkNotNull(binding)

  @Inject
  lateinit var suspendedAnimationRunner: SuspendedAnimationRunner

  @Inject
  override lateinit var viewModel: StudyPlanViewModel

  @Inject
  lateinit var sharedViewModel: StudyPlanSharedViewModel

  private val args: StudyPlanArgs by navArgs()

  /**
   * Registered as a property initializer, so registration happens before the fragment is created,
   * as the Activity Result API requires. A cancelled or failed lesson leaves the view model
   * untouched.
   */
  private val lessonResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) {
      // The extra may arrive as null when the result carries no intent or no LEARNING_EXPERIENCE
      // string, and null is passed on as is.
      viewModel.addLearningExperience(
        result?.data?.getStringExtra(LessonActivity.LEARNING_EXPERIENCE)
      )
    }
  }

  private val salesResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == Activity.RESULT_OK) viewModel.onSalesStatusChanged()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.loadPlan(args.type)

    WindowUtils.applyEdgeToEdge(requireActivity())

    // Each listener is tied to this fragment and is set in onCreate, so it is registered once per
    // fragment instance rather than once per view.
    LoginCallbacks.setAuthButtonListener(this, sharedViewModel::onAuthButtonClicked)

    LoginCallbacks.setThirdPartySkipListener(this, viewModel::onThirdPartyLoginSkipped)

    ProfileChangeCallbacks.setChangeProfileListener(this, sharedViewModel::onChangeProfileButtonClicked)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = StudyPlanBinding.inflate(inflater, container, false).apply {
      lifecycleOwner = viewLifecycleOwner
      viewModel = this@StudyPlanFragment.viewModel
    }

    return currentBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    // Light bar icons are used only outside night mode, and they are reapplied on every start, so
    // the bars are restored after returning from another screen.
    WindowUtils.setLightStatusBars(requireActivity(), !WindowUtils.isNightMode(requireActivity()))
    WindowUtils.setNavigationBarColor(requireActivity(), R.color.static_finish_screen_top)
    WindowUtils.setStatusBarColor(requireActivity(), R.color.onboarding_background_color)
    WindowUtils.setLightNavigationBars(requireActivity(), !WindowUtils.isNightMode(requireActivity()))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    LifecycleScope.launch(this, StudyPlanCollector(this))

    // A non-null state means the fragment is being recreated, so restoreState runs after onCreate
    // has already called loadPlan again.
    if (savedInstanceState != null) {
      viewModel.restoreState()
    }
  }

  companion object {
    // Extra distance scrolled past the point where the content ends.
    private const val APPENDIX_TO_ANIMATION = 150

    /**
     * The target is the overflow plus 150 pixels. For example, content of 2000 px in a 1200 px
     * scroll view gives an offset of 800 and a target scrollY of 950. The duration is the number
     * of view groups times animationTime, so with four groups and an animationTime of 300 it is
     * 1200 ms.
     */
    @JvmStatic
    fun animateScrollView(fragment: StudyPlanFragment) = with(fragment) {
      val contentAreaHeight = currentBinding.contentArea.height
      val scrollViewHeight = currentBinding.scrollView.height

      val scrollOffset = contentAreaHeight - scrollViewHeight

      // When the content fits (offset zero or negative), nothing animates and no touch listener is
      // installed.
      if (scrollOffset > 0) {
        val animator = ObjectAnimator.ofInt(
          currentBinding.scrollView,
          "scrollY",
          scrollOffset + APPENDIX_TO_ANIMATION
        )

        val animatedViewsCount = collectAnimatedViews().count()
        animator.duration =
          animatedViewsCount.toLong() * resources.getInteger(R.integer.animationTime)
        animator.start()

        // The listener receives the running animator together with the scroll view it moves.
        currentBinding.scrollView.setOnTouchListener(
          ScrollTouchListener(animator = animator, scrollView = currentBinding.scrollView)
        )
      }
    }

    /**
     * These accessors expose the private launchers to code outside the class.
     */
    @JvmStatic
    fun getLessonResultLauncher(fragment: StudyPlanFragment) = fragment.lessonResultLauncher

    @JvmStatic
    fun getSalesResultLauncher(fragment: StudyPlanFragment) = fragment.salesResultLauncher
  }

  /**
   * Always returns the first three plan groups, then the fourth and fifth only if they are VISIBLE
   * at call time, and the header group last, so the list holds four to six groups.
   */
  fun collectAnimatedViews(): List<List<View>> {
    return buildList {
      add(
        listOf(
          currentBinding.firstPlan.contentTitle,
          currentBinding.firstPlan.icon
        )
      )
      add(
        listOf(
          currentBinding.secondPlan.contentTitle,
          currentBinding.secondPlan.icon
        )
      )
      add(
        listOf(
          currentBinding.thirdPlan.contentTitle,
          currentBinding.thirdPlan.icon
        )
      )

      // INVISIBLE and GONE rows are both left out, which shortens the scroll animation in
      // animateScrollView.
      if (currentBinding.fourthPlan.root.visibility == View.VISIBLE) {
        add(
          listOf(
            currentBinding.fourthPlan.contentTitle,
            currentBinding.fourthPlan.icon
          )
        )
      }

      if (currentBinding.fifthPlan.root.visibility == View.VISIBLE) {
        add(
          listOf(
            currentBinding.fifthPlan.contentTitle,
            currentBinding.fifthPlan.icon
          )
        )
      }

      add(
        listOf(
          currentBinding.header.title,
          currentBinding.header.subTitle,
          currentBinding.header.icon
        )
      )
    }
  }

}
