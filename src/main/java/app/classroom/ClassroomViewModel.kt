package app.classroom

import crash.CrashReporter
import user.UserRepository

/** The name the injectors give the classroom view model. */
class ClassroomViewModel(crashlytics: CrashReporter, userRepository: UserRepository) :
    classroom.ClassroomViewModel(crashlytics, userRepository)
