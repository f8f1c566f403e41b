package enrollment

/** [token]: the invitation token, when the join comes from an invitation. */
class ClassroomJoinRequest(val token: String?)
