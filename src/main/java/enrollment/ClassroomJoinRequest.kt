package enrollment

class ClassroomJoinRequest
