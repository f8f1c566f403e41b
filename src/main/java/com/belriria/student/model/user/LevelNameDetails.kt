package com.belriria.student.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A course level: its number and display name. */
@Parcelize
data class LevelNameDetails(val level: Int, val name: String = "") : Parcelable
