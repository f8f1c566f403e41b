/*
 * Casts the first argument to ClassListItem, which throws on anything else, and ignores the
 * second.
 */
package com.belriria.student.feature.classroom.class_list

/** A tapped row (item, position) of the class list. */
class ClassroomClassListClickListener(private val fragment: ClassroomClassListFragment) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) = fragment.viewModel.onItemClick(p1 as ClassListItem)
}
