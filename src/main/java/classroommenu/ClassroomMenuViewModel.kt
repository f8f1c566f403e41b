/*
 * Declares what the classroom settings sheet reads from its view model and the click it reports
 * back.
 */
package classroommenu

import base.BaseViewModel
import crash.CrashReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import user.UserRepository

/** The classroom settings sheet: its items; a tap dismisses it and starts what the item stands for. */
abstract class ClassroomMenuViewModel(crashlytics: CrashReporter, userRepository: UserRepository) :
    BaseViewModel(crashlytics, userRepository) {
    /**
     * The entries the sheet lists, in the order shown.
     */
    abstract val listItems: StateFlow<List<ClassroomMenuItem>>
    abstract val dismissEvents: Flow<Unit>
    /** The learner chose to leave the class. */
    abstract val leaveEvents: Flow<Unit>

    abstract fun onItemClick(item: ClassroomMenuItem)
}
