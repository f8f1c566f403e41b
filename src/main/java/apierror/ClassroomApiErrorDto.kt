/*
 * Holds the fields of a classroom error reply, each of which may be null.
 */
package apierror

class ClassroomApiErrorDto(val message: String?, val code: Int?, val status: Int?, val type: String?)
