/*
 * Makes a list item carrying only an integer id, comparable via Identifiable and writable into a
 * Parcel so it can travel in a Bundle.
 */
package com.belriria.student.feature.dashboard.learning.lesson.lesson_menu.conversation_guide

import android.os.Parcel
import android.os.Parcelable
import model.Identifiable

data class ConversationGuideItem(
    override val id: Int
) : Identifiable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds just the id; createFromParcel must read back exactly what is written
        // here, in the same order.
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java callers the static CREATOR field that Parcelable
     * lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<ConversationGuideItem> {
        override fun createFromParcel(parcel: Parcel): ConversationGuideItem {
            return ConversationGuideItem(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ConversationGuideItem?> {
            return arrayOfNulls(size)
        }
    }
}
