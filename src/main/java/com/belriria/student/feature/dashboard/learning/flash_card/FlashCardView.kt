/*
 * Defines the flash card screen's model contract. StateFlows expose the expression list, the
 * favourite and completed flags and the current expression id, while the other methods push
 * expressions, page selection, refresh and session end into it.
 */
package com.belriria.student.feature.dashboard.learning.flash_card

import base.ViewModel
import kotlinx.coroutines.flow.StateFlow
import channel.BaseView
import com.belriria.student.model.learning.expression.Expression

interface FlashCardView : ViewModel, BaseView<FlashCardViewState> {
    fun getExpressions(): StateFlow<List<Expression>>
    fun observeFavourite(): StateFlow<Boolean>
    fun observeCompleted(): StateFlow<Boolean>
    fun observeCurrentExpressionId(): StateFlow<Long>
    fun showExpressions(list: List<Expression>, showFavouriteButton: Boolean)
    fun onExpressionChanged(expression: Expression)
    fun refresh()
    fun selectPage(position: Int)
    fun finishSession()
    fun getFavouriteState(): FlashCardsPagerViewModelImpl.ExpressionsFavouriteState
}
