/*
 * Models a picture exercise with its answers; the what-is-on-the-picture kind is a subclass that
 * adds nothing but its type.
 */
package com.belriria.student.model.learning.exercise

import app.answer.GapOption

/** An exercise on a picture: its image, the question spoken about it and the answers. */
open class ImageDescriptorExercise(val imageUrl: String?, val question: String?, val answers: List<GapOption>)

class WhatIsOnThePictureExercise(imageUrl: String?, question: String?, answers: List<GapOption>) :
    ImageDescriptorExercise(imageUrl, question, answers)
