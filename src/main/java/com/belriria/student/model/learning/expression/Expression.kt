package com.belriria.student.model.learning.expression

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An expression to learn, as the backend sends it: its text, translation, audio and the user's favourite mark. */
@Parcelize
data class Expression(
    val id: Long,
    val text: String = "",
    val translation: String? = null,
    val audioUrl: String? = null,
    val isFavourite: Boolean = false,
) : Parcelable
