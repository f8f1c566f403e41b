package com.belriria.student.feature.dashboard.learning.flash_card

import android.os.Parcelable

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
open class FlashCardsPagerViewModelImpl {
    interface ExpressionsFavouriteState : Parcelable
}
