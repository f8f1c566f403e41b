/*
 * Two kinds of practice lesson: grammar and conversation.
 */
package com.belriria.student.feature.dashboard.practice.practice_lessons

enum class PracticeLessonsType { GRAMMAR, CONVERSATION }
