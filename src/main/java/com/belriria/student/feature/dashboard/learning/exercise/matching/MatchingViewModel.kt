/*
 * Callback contract that receives the id of the item the user selects.
 */
package com.belriria.student.feature.dashboard.learning.exercise.matching

interface MatchingViewModel {
    fun onItemSelected(id: Long)
}
