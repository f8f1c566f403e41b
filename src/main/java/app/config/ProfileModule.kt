/*
 * Empty class with no members, state or constructor parameters.
 */
package app.config

class ProfileModule
