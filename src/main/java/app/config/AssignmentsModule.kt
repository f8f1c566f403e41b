/*
 * Declares AssignmentsModule, a member-less class the assignments factories take as an argument.
 */
package app.config

class AssignmentsModule
