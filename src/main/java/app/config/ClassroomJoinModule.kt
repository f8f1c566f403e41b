/*
 * Declares ClassroomJoinModule, an empty class the join factory takes.
 */
package app.config

class ClassroomJoinModule
