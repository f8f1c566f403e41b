package com.belriria.student.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A level of a course and its name. */
@Parcelize
data class LevelNameDetails(val level: Int, val name: String) : Parcelable
