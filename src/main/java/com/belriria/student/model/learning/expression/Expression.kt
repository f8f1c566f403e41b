package com.belriria.student.model.learning.expression

import android.os.Parcelable

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface Expression : Parcelable
