/*
 * Declares ClassroomMenuLeaveModule, an empty class the leave factory takes.
 */
package app.config

class ClassroomMenuLeaveModule
