/*
 * Orders lesson types by ascending id, so the full list appears in id order.
 */
package com.belriria.student.feature.debug.lessons

import model.DebugLessonType
import java.util.Comparator

class IdComparator: Comparator<DebugLessonType> {
    override fun compare(o1: DebugLessonType, o2: DebugLessonType): Int {
        return compareValues(o1.id, o2.id)
    }
}
