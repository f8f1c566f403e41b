package app.di.fragment

import classroom.ClassroomRepository

/** The app component's classroom repository, for tests that set up a membership first. */
fun classroomRepositoryOf(component: AppComponentImpl): ClassroomRepository = component.classroomRepository()
