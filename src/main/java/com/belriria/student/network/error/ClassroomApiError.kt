/*
 * Carries the classroom backend's message, code, status and type; UNKNOWN is the only declared
 * type.
 */
package com.belriria.student.network.error

import java.io.IOException

/** An error answer of the classroom backend. */
class ClassroomApiError(
    override val message: String?,
    val code: Int?,
    val status: Int?,
    val type: ErrorType,
) : IOException(message) {
    enum class ErrorType { UNKNOWN }
}
