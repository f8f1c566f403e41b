/*
 * Lets the classroom sheets read the shown class and report leaving it without knowing the
 * activity's view model.
 */
package classroomshared

import com.belriria.student.model.classroom.Classroom
import kotlinx.coroutines.flow.Flow

/** The class that the classroom screen shows, for its sheets. */
interface ClassroomSharedViewModel {
    fun classroomFlow(): Flow<Classroom?>
    /** The learner left the class: the classroom screen closes. */
    fun onClassroomLeft()
}
