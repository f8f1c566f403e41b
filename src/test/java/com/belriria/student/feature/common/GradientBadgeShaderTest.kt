/*
 * Inflates the gradient_badge layout, lays it out at exactly 200 by 200 pixels and draws it into a
 * bitmap. It then samples three pixels on the diagonal against the app's green and blue colours.
 * Native graphics mode makes Robolectric render real pixels, which the sampling needs.
 */
package com.belriria.student.feature.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.belriria.student.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GradientBadgeShaderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun gradientBadgeLayoutDrawsGreenBlueGreen() {
        val root = LayoutInflater.from(context).inflate(R.layout.gradient_badge, null) as ViewGroup
        val badge = root.getChildAt(0)
        assertTrue(badge is GradientBadgeShader)

        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        root.measure(exactly(200), exactly(200))
        root.layout(0, 0, 200, 200)
        // ARGB_8888 keeps 8 bits per channel, so getPixel returns packed ARGB ints that compare
        // directly with the resource colours.
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))

        val green = ContextCompat.getColor(context, R.color.xpgreen)
        val blue = ContextCompat.getColor(context, R.color.badge_blue)
        // The gradient runs along the diagonal: green up to 0.4, blue at 0.65, green again from 0.8.
        assertNear(green, bitmap.getPixel(10, 10))
        assertNear(blue, bitmap.getPixel(130, 130))
        assertNear(green, bitmap.getPixel(190, 190))
    }

    /**
     * Compares blue (shift 0), green (8) and red (16) separately, each within 6 of 255, and
     * ignores alpha in the top byte.
     */
    private fun assertNear(expected: Int, actual: Int) {
        for (shift in intArrayOf(0, 8, 16)) {
            val e = (expected shr shift) and 0xff
            val a = (actual shr shift) and 0xff
            assertTrue("channel $shift: $e vs $a", Math.abs(e - a) <= 6)
        }
    }
}
