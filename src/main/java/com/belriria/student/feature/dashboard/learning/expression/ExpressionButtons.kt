/*
 * Binds an expression row's image buttons to its view model.
 */
package com.belriria.student.feature.dashboard.learning.expression

import android.widget.ImageButton
import com.belriria.student.R
import expressionitem.ExpressionItemViewModel

/** The like button toggles the favourite mark, the speaker button plays the recording. */
fun ImageButton.bindViewModel(viewModel: ExpressionItemViewModel) = setOnClickListener {
    // Any button other than btn_like counts as the speaker button.
    if (id == R.id.btn_like) viewModel.onLikeClicked() else viewModel.onSpeakerClicked()
}
