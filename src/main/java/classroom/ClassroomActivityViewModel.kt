/*
 * Declares what the classroom activity reads from its view model and what it reports back.
 */
package classroom

import com.belriria.student.model.classroom.Classroom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The classroom screen: the class shown, its close and settings events, and whether the learner subscribes. */
interface ClassroomActivityViewModel {
    /** Whether the timer overlay shows. */
    val timer: StateFlow<Boolean>
    val closeEvents: Flow<Unit>
    val settingsEvents: Flow<Unit>
    val hasSubscription: StateFlow<Boolean>
    /** The toolbar title: the class's name. */
    val classroomName: String?

    fun loadClassroom(classroom: Classroom)
    fun onSettingsClick()
    /**
     * Every toolbar menu item click is handled as a settings click, so settingsEvents fires no
     * matter which item was tapped.
     */
    fun onToolbarMenuItemClicked() = onSettingsClick()
}
