package classroom

class ClassroomJoinResponse
