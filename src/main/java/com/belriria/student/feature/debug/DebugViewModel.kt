package com.belriria.student.feature.debug

import base.BaseViewModel
import crash.CrashReporter
import user.UserRepository

/** The debug host's view model: the screens' shared base state only. */
class DebugViewModel(crashlytics: CrashReporter, userRepository: UserRepository) : BaseViewModel(crashlytics, userRepository)
