/*
 * Empty class holding no members or state.
 */
package app.config

class UserProgressSummaryModule
