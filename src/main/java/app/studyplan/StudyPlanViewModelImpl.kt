/*
 * Builds the study plan shown after the onboarding story and routes its buttons. loadPlan makes a
 * plan from three fixed items plus one for the plan type, keeps the experience, recommended level
 * and pro flag of any earlier plan, and asks the view to animate. Later results update single
 * fields in place. Continuing asks for sign-in, and skipping sign-in opens sales with the
 * onboarding sales info.
 */
package app.studyplan

import app.inject.InstanceProvider
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.R
import crash.CrashReporter
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import sales.SalesInfo
import studyplan.PlanItem
import studyplan.StudyPlan
import studyplan.StudyPlanAction
import studyplan.StudyPlanType
import user.UserRepository

typealias StudyPlanViewModel = studyplan.StudyPlanViewModel

/** The study plan at the end of the onboarding story; continuing offers the sign-in, and skipping it the sales screen. */
class StudyPlanViewModelImpl(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository), StudyPlanViewModel {
    override val plan = MutableStateFlow<StudyPlan?>(null)
    override val actions = actionChannel<StudyPlanAction>()
    private var type: StudyPlanType? = null

    override fun loadPlan(type: StudyPlanType) {
        this.type = type
        val last = if (type == StudyPlanType.LESSON) PlanItem(R.string.study_plan_lesson, R.drawable.ic_lesson_small)
        else PlanItem(R.string.study_plan_placement_test, R.drawable.ic_lesson_small)
        // The carried-over fields come from the plan that existed before this call, so reloading
        // after a result keeps them. With no earlier plan they are null and isPro is false.
        plan.value = StudyPlan(type, BASE_ITEMS + last, plan.value?.learningExperience, plan.value?.recommendedLevel, plan.value?.isPro == true)
        actions.send(StudyPlanAction.AnimateScroll)
    }

    /** A finished lesson adds its experience as the fifth item. */
    override fun addLearningExperience(learningExperience: String?) {
        if (learningExperience == null) return
        // update does nothing while no plan is loaded, because it maps a null plan to null.
        plan.update { it?.copy(learningExperience = learningExperience) }
    }

    override fun onSalesStatusChanged() = plan.update { it?.copy(isPro = true) }

    override fun onThirdPartyLoginSkipped() = actions.send(StudyPlanAction.OpenSales(SALES_INFO))

    override fun restoreState() {
        // Reloads only when the plan was lost and a type was loaded before; a plan still in memory
        // is kept as it is.
        if (plan.value == null) type?.let(::loadPlan)
    }

    override fun onStudyPlanResult() {
        type?.let(::loadPlan)
    }

    override fun onRecommendedLevelResult(level: Int?) = plan.update { it?.copy(recommendedLevel = level) }

    override fun onContinueClicked() = actions.send(StudyPlanAction.SignIn)

    companion object {
        val SALES_INFO = SalesInfo("onboarding")
        private val BASE_ITEMS = listOf(
            PlanItem(R.string.welcome_1, R.drawable.ic_first_small),
            PlanItem(R.string.welcome_2, R.drawable.ic_second_small),
            PlanItem(R.string.welcome_3, R.drawable.ic_third_small),
        )
    }
}

/** Builds the study-plan view model; the first two providers give what every view model starts with. */
class StudyPlanViewModelImplFactory(private vararg val providers: Provider<*>) : InstanceProvider<StudyPlanViewModelImpl> {
    override fun get() = StudyPlanViewModelImpl(providers[0].get() as CrashReporter, providers[1].get() as UserRepository)
}
