package responses

class AssignmentResponse
