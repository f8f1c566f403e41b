/*
 * Parcelable lesson id and type, so the pair can travel in a Bundle or Intent.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_content

import android.os.Parcelable
import com.belriria.student.model.core.LessonType
import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonArguments(val lessonId: Long, val lessonType: LessonType) : Parcelable
