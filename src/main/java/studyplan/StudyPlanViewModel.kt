/*
 * Contract for the study-plan screen: it reads the nullable plan as state and one-off actions as a
 * stream, and reports its events through the callbacks.
 */
package studyplan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StudyPlanViewModel {
    val plan: StateFlow<StudyPlan?>
    val actions: Flow<StudyPlanAction>
    fun loadPlan(type: StudyPlanType)
    fun addLearningExperience(learningExperience: String?)
    fun onSalesStatusChanged()
    fun onThirdPartyLoginSkipped()
    fun restoreState()
    fun onStudyPlanResult()
    fun onRecommendedLevelResult(level: Int?)
    fun onContinueClicked()
}
