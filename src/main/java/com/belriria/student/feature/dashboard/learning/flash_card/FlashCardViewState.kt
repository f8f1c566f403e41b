package com.belriria.student.feature.dashboard.learning.flash_card

/** The flash-card session: the page shown, whether it is done. */
data class FlashCardViewState(val page: Int = 0, val completed: Boolean = false)
