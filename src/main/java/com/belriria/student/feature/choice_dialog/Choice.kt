package com.belriria.student.feature.choice_dialog

import android.os.Parcel
import android.os.Parcelable

/** The answers a choice dialog gives back; the values are the ones the screens compare with. */
enum class Choice : Parcelable {
    CANCEL_B, CHANGE_B, CHANGE_DKT_PROFILE, CHANGE_SOURCE_TO_TARGET_LANGUAGE, CONTINUE_WITH_OLD_DKT_PROFILE,
    DISMISS_PUSH_NOTIFICATIONS, KEEP_CHOSEN_SOURCE_LANGUAGE, LEAVE_LESSON, STAY_IN_LESSON;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(ordinal)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Choice> {
            override fun createFromParcel(parcel: Parcel) = entries[parcel.readInt()]
            override fun newArray(size: Int) = arrayOfNulls<Choice>(size)
        }
    }
}
