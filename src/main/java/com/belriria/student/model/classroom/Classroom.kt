/*
 * Carries a class across screens in a Parcel; the nested language must be Parcelable too, and the
 * open count is optional.
 */
package com.belriria.student.model.classroom

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A class the learner belongs to; [openAssignments] counts its open assignments. */
@Parcelize
data class Classroom(
    val id: String,
    val name: String,
    val code: String,
    val targetLanguage: Language,
    val openAssignments: Int? = null,
) : Parcelable {
    @Parcelize
    data class Language(val code: String) : Parcelable
}
