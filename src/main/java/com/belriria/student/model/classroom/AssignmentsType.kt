/*
 * Splits a class's assignments into open and closed ones for listing.
 */
package com.belriria.student.model.classroom

enum class AssignmentsType { OPEN, CLOSED }
