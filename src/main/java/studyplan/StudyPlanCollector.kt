/*
 * Binds the study plan screen. StudyPlanCollector renders the plan and runs actions,
 * ScrollTouchListener stops the auto-scroll on touch, and showPlan fills up to five rows and the
 * header from a StudyPlan.
 */
package studyplan

import android.animation.Animator
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.belriria.student.R
import com.belriria.student.feature.billing.parent.ShopActivity
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginFragment
import com.belriria.student.feature.onboarding.third_party_login.ThirdPartyLoginType
import com.belriria.student.feature.onboarding.study_plan.StudyPlanFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lifecycle.ViewCollector

/** Shows the plan and carries out the view model's actions. */
class StudyPlanCollector(private val fragment: StudyPlanFragment) : ViewCollector() {
    override suspend fun collect(scope: CoroutineScope) {
        // Launched separately because both collects suspend, so plan updates and actions run side
        // by side in the scope.
        scope.launch { fragment.viewModel.plan.filterNotNull().collect { fragment.currentBinding.showPlan(it) } }
        fragment.viewModel.actions.collect {
            when (it) {
                // post waits until the scroll view has laid out; the view check skips the
                // animation if the fragment's view is gone by then.
                StudyPlanAction.AnimateScroll -> fragment.currentBinding.scrollView.post {
                    if (fragment.view != null) StudyPlanFragment.animateScrollView(fragment)
                }
                // The sign-in sheet opens with the StudyPlan login type.
                StudyPlanAction.SignIn -> fragment.findNavController().navigate(R.id.thirdPartyLoginFragment,
                    bundleOf(ThirdPartyLoginFragment.TYPE to ThirdPartyLoginType.StudyPlan))
                is StudyPlanAction.OpenSales ->
                    StudyPlanFragment.getSalesResultLauncher(fragment).launch(ShopActivity.intent(fragment.requireContext(), it.salesInfo))
            }
        }
    }
}

/** Stops the plan's scroll animation as soon as the user touches the list. */
class ScrollTouchListener(private val animator: Animator, private val scrollView: NestedScrollView) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // The first touch cancels the animation and removes this listener, so later touches go
        // straight to the view; returning false lets the scroll view still handle this touch.
        animator.cancel()
        scrollView.setOnTouchListener(null)
        return false
    }
}

/** The plan's items in the first to fourth rows, the learning experience in the fifth, the header by pro status. */
fun databinding.StudyPlanBinding.showPlan(plan: StudyPlan) {
    // Rows without an item are hidden and items past the fourth are ignored, so three items hide
    // the fourth row.
    listOf(firstPlan, secondPlan, thirdPlan, fourthPlan).forEachIndexed { i, row ->
        val item = plan.items.getOrNull(i)
        row.root.visibility = if (item == null) View.GONE else View.VISIBLE
        item?.let { row.contentTitle.setText(it.title); row.icon.setImageResource(it.icon) }
    }
    // The fifth row shows the learning experience and is hidden when it is null.
    fifthPlan.root.visibility = if (plan.learningExperience == null) View.GONE else View.VISIBLE
    fifthPlan.contentTitle.text = plan.learningExperience
    fifthPlan.icon.setImageResource(com.belriria.student.R.drawable.ic_lesson_small)
    header.title.setText(com.belriria.student.R.string.study_plan_title)
    // Pro users get the pro subtitle instead of the default one.
    header.subTitle.setText(if (plan.isPro) com.belriria.student.R.string.study_plan_pro else com.belriria.student.R.string.study_plan_subtitle)
    header.icon.setImageResource(com.belriria.student.R.drawable.ic_plan_beginning)
}
