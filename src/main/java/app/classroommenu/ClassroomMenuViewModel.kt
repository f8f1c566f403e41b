/*
 * Holds the classroom menu's items and turns a click into events. Every ClassroomMenuItem entry is
 * listed, and a click on LEAVE sends a leave event before the dismiss event that every click
 * sends.
 */
package app.classroommenu

import channel.actionChannel
import classroommenu.ClassroomMenuItem
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import user.UserRepository

class ClassroomMenuViewModel(crashlytics: CrashReporter, userRepository: UserRepository) :
    classroommenu.ClassroomMenuViewModel(crashlytics, userRepository) {

    /**
     * Fixed at construction: all enum entries in declaration order, and nothing ever updates it.
     */
    override val listItems = MutableStateFlow(ClassroomMenuItem.entries.toList()).asStateFlow()
    override val dismissEvents = actionChannel<Unit>()
    override val leaveEvents = actionChannel<Unit>()

    override fun onItemClick(item: ClassroomMenuItem) {
        when (item) {
            ClassroomMenuItem.LEAVE -> leaveEvents.send(Unit)
        }
        // Sent after any leave event, so a click on LEAVE sends both in that order.
        dismissEvents.send(Unit)
    }
}
