/*
 * The leave call's reply: whether the class was left.
 */
package classroom

class LeaveClassroomResponse(val success: Boolean)
