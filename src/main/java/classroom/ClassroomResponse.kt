package classroom

class ClassroomResponse
