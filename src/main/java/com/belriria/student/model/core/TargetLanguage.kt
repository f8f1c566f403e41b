package com.belriria.student.model.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A language the app teaches, by its short code. */
@Parcelize
data class TargetLanguage(val code: String, val name: String = code) : Parcelable
