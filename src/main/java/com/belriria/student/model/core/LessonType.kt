/*
 * Writes a lesson kind to a Parcel as its ordinal and reads it back by index into entries.
 */
package com.belriria.student.model.core

import android.os.Parcel
import android.os.Parcelable

/** The kind of a lesson, as the lesson data names it. */
enum class LessonType : Parcelable {
    /**
     * The ordinal is what goes into a parcel, so reordering or inserting entries changes what an
     * already written parcel reads back as.
     */
    CHAT_BOT, VOCABULARY_PRACTICE, ONBOARDING_LESSON, AUDIO_VIDEO_LESSON;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(ordinal)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LessonType> {
            override fun createFromParcel(parcel: Parcel) = entries[parcel.readInt()]
            override fun newArray(size: Int) = arrayOfNulls<LessonType>(size)
        }
    }
}
