package com.belriria.student.model.user

/** Pro as the callers that ask it as a call read it; no user is not Pro. */
fun User?.isPro(): Boolean = this?.isPro == true
