/*
 * Carries the inputs of a lesson result summary through an Android Parcel so they survive
 * navigation and process restore. writeToParcel and CREATOR.createFromParcel form a pair that must
 * handle the same fields in the same order: lesson type, session id, progression, goals,
 * assignment id. The nullable Int and Set get a 0/1 presence marker before their value, while
 * nullable strings rely on the Parcel's own null handling.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_summary

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName
import com.belriria.student.model.core.LessonType

@KeepName
data class LessonResultSummaryArgs(
    val lessonType: LessonType,
    val sessionId: String,
    val progression: Int? = null,
    val previousReachedGoals: Set<String>? = null,
    val assignmentId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lessonType.writeToParcel(parcel, flags)
        parcel.writeString(sessionId)
        // A null progression is written as the single int 0, and a value such as 5 as the two ints
        // 1 and 5; the reader checks that marker before reading the value.
        if (progression == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progression)
        }
        if (previousReachedGoals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many strings follow, so two goals write
            // 1, 2 and then the two strings.
            parcel.writeInt(previousReachedGoals.size)
            previousReachedGoals.forEach { parcel.writeString(it) }
        }
        parcel.writeString(assignmentId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LessonResultSummaryArgs> {
            override fun createFromParcel(parcel: Parcel): LessonResultSummaryArgs {
                val lessonType = LessonType.CREATOR.createFromParcel(parcel)
                // sessionId is non-null, so a null string read here throws at the !!.
                val sessionId = parcel.readString()!!
                val progression = if (parcel.readInt() == 0) null else parcel.readInt()
                val previousReachedGoals = if (parcel.readInt() == 0) {
                    null
                } else {
                    val goalsSize = parcel.readInt()
                    // LinkedHashSet keeps the goals in the order they were written.
                    val goals = LinkedHashSet<String?>(goalsSize)
                    repeat(goalsSize) {
                        goals += parcel.readString()
                    }
                    goals as Set<String>
                }
                val assignmentId = parcel.readString()
                return LessonResultSummaryArgs(
                    lessonType,
                    sessionId,
                    progression,
                    previousReachedGoals,
                    assignmentId
                )
            }

            override fun newArray(size: Int): Array<LessonResultSummaryArgs?> = arrayOfNulls(size)
        }
    }
}
