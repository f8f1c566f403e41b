/*
 * Declares OddOneOutModule, a class with no members.
 */
package app.config

class OddOneOutModule
