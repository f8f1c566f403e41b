/*
 * Keeps a flash-card session's cards, current page and completion in state flows, along with the
 * set of answered ids. Answers and skips both go through next, which either moves one page on
 * through selectPage or ends the session through finishSession. As FlashCardView it also derives
 * the current card's favourite mark and id from page, replaces cards by id, reloads them from
 * PracticeRepository and snapshots their marks.
 */
package com.belriria.student.feature.dashboard.learning.flash_card

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.practice.PracticeRepository
import base.BaseViewModel
import channel.actionChannel
import com.belriria.student.model.learning.expression.Expression
import crash.CrashReporter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import user.UserRepository

/**
 * An answer moves to the next card; the answer to the last card, or a skip on it, finishes the session (in an
 * onboarding lesson the session needs every card answered). The cards' favourite marks are kept for the lesson.
 */
open class FlashCardsPagerViewModelImpl(
    crashlytics: CrashReporter,
    userRepository: UserRepository,
    private val repository: PracticeRepository,
) : BaseViewModel(crashlytics, userRepository), FlashCardsPagerViewModel, FlashCardView {

    /** Each expression's favourite mark, by id, as the session left it. */
    @Parcelize
    data class ExpressionsFavouriteState(val favourites: Map<Long, Boolean>) : Parcelable

    private val expressions = MutableStateFlow<List<Expression>>(emptyList())
    private val page = MutableStateFlow(0)
    private val completed = MutableStateFlow(false)
    /**
     * Ids of answered cards; skips never add to it. It is only checked in onboarding sessions.
     */
    private val answered = mutableSetOf<Long>()
    private var onboarding = false
    private var showFavouriteButton = true
    override val currentPage: StateFlow<Int> = page.asStateFlow()
    override val scrollToPage = actionChannel<Int>()
    override val finished = actionChannel<Unit>()

    /**
     * Leaves page, answered and completed as they were.
     */
    override fun initialize(expressions: List<Expression>, isOnboarding: Boolean) {
        onboarding = isOnboarding
        this.expressions.value = expressions
    }

    /**
     * Unlike selectPage, this sends no scrollToPage, so a swipe the pager already made is not
     * echoed back.
     */
    override fun onPageChanged(position: Int) {
        page.value = position
    }

    override fun onCardAnswered(expression: Expression, liked: Boolean) {
        answered += expression.id
        // A like sets the favourite mark; an answer without a like leaves the mark as it was.
        if (liked) onExpressionChanged(expression.copy(isFavourite = true))
        next()
    }

    override fun onExpressionResult(expression: Expression) = onExpressionChanged(expression)

    override fun skip() = next()

    private fun next() {
        val last = expressions.value.lastIndex
        // With three cards lastIndex is 2, so pages 0 and 1 step on. On page 2 a normal session
        // finishes, while an onboarding one finishes only once all three ids are answered;
        // otherwise nothing happens. An empty list finishes at once.
        if (page.value < last) selectPage(page.value + 1)
        else if (!onboarding || expressions.value.all { it.id in answered }) finishSession()
    }

    override fun stopAudio() = Unit

    override fun getExpressions(): StateFlow<List<Expression>> = expressions.asStateFlow()

    /**
     * Recomputed only when page emits; the list is read at that moment.
     */
    override fun observeFavourite(): StateFlow<Boolean> =
        page.map { expressions.value.getOrNull(it)?.isFavourite == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun observeCompleted(): StateFlow<Boolean> = completed.asStateFlow()

    override fun observeCurrentExpressionId(): StateFlow<Long> =
        page.map { expressions.value.getOrNull(it)?.id ?: 0L }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    override fun showExpressions(list: List<Expression>, showFavouriteButton: Boolean) {
        this.showFavouriteButton = showFavouriteButton
        expressions.value = list
    }

    override fun onExpressionChanged(expression: Expression) {
        // Replaces every card with the same id; an unknown id leaves the list unchanged.
        expressions.value = expressions.value.map { if (it.id == expression.id) expression else it }
    }

    /** Reloads each card's expression from the backend. */
    override fun refresh() {
        viewModelScope.launch {
            // Calls the repository once per card, in list order, and replaces the list only with
            // the full reloaded list.
            processErrors(flow { emit(expressions.value.map { repository.expression(it.id) }) }) { onError { false } }
                .collect { expressions.value = it }
        }
    }

    override fun selectPage(position: Int) {
        page.value = position
        scrollToPage.send(position)
    }

    override fun finishSession() {
        // completed is never reset here, so finished is sent at most once per view model.
        if (completed.value) return
        completed.value = true
        finished.send(Unit)
    }

    override fun getFavouriteState() = ExpressionsFavouriteState(expressions.value.associate { it.id to it.isFavourite })
}
