package lessons

class LessonsResponse
