/*
 * The classroom menu entries, each with its title string resource.
 */
package classroommenu

import com.belriria.student.R

enum class ClassroomMenuItem(val title: Int) {
    LEAVE(R.string.classroom_menu_leave),
}
