/*
 * List item that pairs a gap option with its mutable card state; the id defaults to the option's
 * id.
 */
package app.elviren

import app.answer.GapOption
import items.ListItem

data class AnswerItem(
    var state: CardState,
    val answer: GapOption,
    override val id: Long = answer.id,
) : ListItem
