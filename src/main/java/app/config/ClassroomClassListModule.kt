/*
 * Declares ClassroomClassListModule, an empty class the class list factory takes.
 */
package app.config

class ClassroomClassListModule
