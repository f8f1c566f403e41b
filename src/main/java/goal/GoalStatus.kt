/*
 * Makes GoalStatus in this package the same type as status.GoalStatus.
 */
package goal

typealias GoalStatus = status.GoalStatus
