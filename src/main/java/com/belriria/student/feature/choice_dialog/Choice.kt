package com.belriria.student.feature.choice_dialog

import android.os.Parcelable

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
interface Choice : Parcelable
