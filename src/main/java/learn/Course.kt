/*
 * Identifies a course by id and carries its CourseRes details.
 */
package learn

data class Course(val id: Long = 0, val courseRes: CourseRes = CourseRes())
