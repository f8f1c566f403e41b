package requests

class LessonIdsRequest
