/*
 * Skips navigation when the current destination lacks the action, or when there is no current
 * destination at all.
 */
package com.belriria.student.navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the current destination has the action (a second tap during a transition does nothing). */
fun NavController.navigateSafe(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}
