/*
 * Lets code in this package use the exercise helper under its short name.
 */
package exercise

typealias ExerciseHelper = app.exercise.ExerciseHelper
