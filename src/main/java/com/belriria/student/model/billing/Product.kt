package com.belriria.student.model.billing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A product handed back by the family product screen as a fragment result. */
@Parcelize
class Product : Parcelable
