/*
 * The join call's reply. A missing classroom makes the join fail.
 */
package classroom

class ClassroomJoinResponse(val classroom: ClassroomResponse?)
