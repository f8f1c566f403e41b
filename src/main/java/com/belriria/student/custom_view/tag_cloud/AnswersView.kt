package com.belriria.student.custom_view.tag_cloud

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The answers of a tag cloud. */
class AnswersView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
