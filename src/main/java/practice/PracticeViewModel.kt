/*
 * The Practice tab's contract: a flow deciding the timer banner, a setter for the overlay flag,
 * and a suspending observer for the tab's errors.
 */
package practice

import com.belriria.student.feature.dashboard.practice.PracticeFragment
import kotlinx.coroutines.flow.Flow

/** The Practice tab: the learning-timer banner and whether the pages may show an overlay. */
interface PracticeViewModel : base.ViewModel {
    suspend fun observeViewModel(fragment: PracticeFragment)
    fun timerState(): Flow<Boolean>
    fun setCanShowOverlay(canShow: Boolean)
}
