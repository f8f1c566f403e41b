/*
 * Keeps two dimension resource ids in radiusResPair, in the order they were given.
 */
package app.ui.corners

import androidx.annotation.DimenRes

class RadiusPairHolder(
  @DimenRes firstRadiusRes: Int,
  @DimenRes secondRadiusRes: Int,
) : RadiusBase() {
  val radiusPair: Pair<Float, Float>? = null
  val radiusResPair: Pair<Int, Int> = Pair(firstRadiusRes, secondRadiusRes)
}
