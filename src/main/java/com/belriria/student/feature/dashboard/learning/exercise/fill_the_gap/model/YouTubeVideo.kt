package com.belriria.student.feature.dashboard.learning.exercise.fill_the_gap.model

/** The video of an exercise, by its YouTube id. */
data class YouTubeVideo(val id: String)
