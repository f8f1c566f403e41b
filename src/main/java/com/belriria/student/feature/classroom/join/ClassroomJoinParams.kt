/*
 * Navigation parameters for joining a classroom, both optional and parcelable.
 */
package com.belriria.student.feature.classroom.join

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassroomJoinParams(
    val classCode: String? = null,
    val invitationToken: String? = null
) : Parcelable
