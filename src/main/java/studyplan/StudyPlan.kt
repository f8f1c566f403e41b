/*
 * Study plan model with its items and pro flag, its bundle argument round trip, and the one-off
 * actions the plan screen carries out.
 */
package studyplan

import android.os.Bundle
import androidx.navigation.NavArgs
import sales.SalesInfo

/** Which study plan the onboarding ends with: after the onboarding lesson or after the placement test. */
enum class StudyPlanType { LESSON, PLACEMENT_TEST }

/** One line of the plan: its title and icon (resources). */
class PlanItem(val title: Int, val icon: Int)

/** The plan shown: three to five items, and whether the user is pro now. */
data class StudyPlan(
    val type: StudyPlanType,
    val items: List<PlanItem>,
    val learningExperience: String? = null,
    val recommendedLevel: Int? = null,
    val isPro: Boolean = false,
)

class StudyPlanArgs(val type: StudyPlanType) : NavArgs {
    /**
     * Stored as a Serializable under the key that fromBundle reads.
     */
    fun toBundle() = Bundle().apply { putSerializable("type", type) }

    companion object {
        /**
         * A missing or foreign value falls back to LESSON.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = StudyPlanArgs(bundle.getSerializable("type") as? StudyPlanType ?: StudyPlanType.LESSON)
    }
}

/**
 * One-off actions the study plan screen carries out, not state.
 */
sealed class StudyPlanAction {
    /** Scroll through the plan once it is shown. */
    object AnimateScroll : StudyPlanAction()
    class OpenSales(val salesInfo: SalesInfo) : StudyPlanAction()
    /** The sign-in sheet, of the study plan's type. */
    object SignIn : StudyPlanAction()
}
