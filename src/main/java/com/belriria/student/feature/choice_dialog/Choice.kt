/*
 * Parcels a dialog answer as the name of its constant and restores it by that name.
 */
package com.belriria.student.feature.choice_dialog

import android.os.Parcel
import android.os.Parcelable

/** What the user chose in the choice dialog; sent back under "CHOICE" with the request key "CHOICE_REQUEST_KEY". */
enum class Choice : Parcelable {
    KEEP_CHOSEN_SOURCE_LANGUAGE, CHANGE_SOURCE_TO_TARGET_LANGUAGE, CHANGE_B2C_PROFILE, CANCEL_B2C_PROFILE_CHANGE,
    CHANGE_DKT_PROFILE, CONTINUE_WITH_OLD_DKT_PROFILE, STAY_IN_LESSON, LEAVE_LESSON, DISMISS_PUSH_NOTIFICATIONS;

    override fun describeContents() = 0

    /**
     * Only the name is written, so reordering the constants keeps parcels readable, but renaming
     * one makes old parcels fail to restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Choice> {
            // valueOf throws on an unknown name, and !! throws on a null string.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Choice>(size)
        }
    }
}
