package app.lesson

typealias LessonSharedViewModel = lesson.LessonSharedViewModel
typealias LessonViewModel = lesson.LessonViewModel
