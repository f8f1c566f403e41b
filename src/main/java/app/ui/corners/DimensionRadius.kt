/*
 * Radius given as a float dimension or a dimension resource, both optional.
 */
package app.ui.corners

import androidx.annotation.DimenRes
import androidx.annotation.Dimension

class DimensionRadius(
  @Dimension val radius: Float? = null,
  @DimenRes val radiusRes: Int? = null,
) : RadiusBase()
