package status

typealias GoalStatus = goal.GoalStatus
