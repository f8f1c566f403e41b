/*
 * Paints its whole area with a three-stop linear gradient whose first and last colors come from
 * the same color resource, with a different color in the middle. The gradient is rebuilt in
 * onMeasure from the measure specs and applied to the paint on each onDraw, so a new shader is
 * used only after a measure pass.
 */
package com.belriria.student.feature.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.belriria.student.R

class GradientBadgeShader(
    context: Context,
    attrs: AttributeSet?
): View(context, attrs) {

    companion object {
        private const val START_POSITION = 0.4f

        private const val CENTER_POSITION = 0.65f

        private const val END_POSITION = 0.8f
    }

    /**
     * Stops sit at 40%, 65% and 80% of the gradient line; with CLAMP, everything before 40% shows
     * the first color and everything after 80% shows the last.
     */
    private val gradientPositions = floatArrayOf(START_POSITION,
        CENTER_POSITION,
        END_POSITION
    )

    private val paint = Paint()

    /**
     * startX and startY stay 0 in this class, so the gradient always begins at the view's top-left
     * corner.
     */
    private var startX = 0f
    private var startY = 0f
    private var endX = 0f
    private var endY = 0f

    private var gradientShader: LinearGradient? = null
    private val gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.xpgreen),
        ContextCompat.getColor(context, R.color.badge_blue),
        ContextCompat.getColor(context, R.color.xpgreen),
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Before the first measure the shader is null, and the rectangle takes the paint's plain
        // color.
        paint.shader = gradientShader

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        endX = MeasureSpec.makeMeasureSpec(widthMeasureSpec, 0).toFloat()
        endY = MeasureSpec.makeMeasureSpec(heightMeasureSpec, 0).toFloat()

        gradientShader = LinearGradient(
            startX, startY, endX, endY, gradientColors, gradientPositions, Shader.TileMode.CLAMP
        )
    }
}
