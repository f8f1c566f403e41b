/*
 * An AppCompatButton that can be subclassed. JvmOverloads gives it the context-and-attributes
 * constructor that layout inflation calls.
 */
package com.belriria.student.custom_view.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class CustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
