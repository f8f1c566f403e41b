/*
 * Shows a drawable resource in an image view through a top-level function.
 */
package imageresources

import android.widget.ImageView
import androidx.annotation.DrawableRes

fun loadImageResource(imageView: ImageView, @DrawableRes res: Int) = imageView.setImageResource(res)
