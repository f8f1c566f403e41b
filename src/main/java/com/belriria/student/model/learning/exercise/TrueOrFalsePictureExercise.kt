/*
 * Declares the true-or-false picture exercise as a type that carries no data.
 */
package com.belriria.student.model.learning.exercise

class TrueOrFalsePictureExercise
