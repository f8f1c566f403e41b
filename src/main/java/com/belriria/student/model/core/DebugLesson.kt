/*
 * Exposes fixed lesson ids through DebugLessonItem's id, with one constant for each lesson the
 * debug picker can open.
 */
package com.belriria.student.model.core

import model.DebugLessonItem

/** The debug picker's lessons (mode 1) by id; the flavours list ranges of this order. */
enum class DebugLesson(override val id: Long) : DebugLessonItem {
    EXERCISE_LESSON(1003),
    CHAT_BOT(1002),
    FILL_THE_GAP_SHARED_GRAMMAR(1900),
    CHATBOT_EN_1(1004),
    CHATBOT_DE_2(1002),
}
