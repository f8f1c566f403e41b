package classroom

class LeaveClassroomResponse
