package com.belriria.student.feature.dashboard.learning.lesson.lesson_content

import android.os.Parcel
import android.os.Parcelable
import com.belriria.student.model.core.LessonType

/** What a lesson is started with: its id and kind. */
data class LessonArguments(val lessonId: Long, val lessonType: LessonType) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(lessonId)
        lessonType.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LessonArguments> {
            override fun createFromParcel(parcel: Parcel) =
                LessonArguments(parcel.readLong(), LessonType.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<LessonArguments>(size)
        }
    }
}
