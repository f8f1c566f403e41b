/*
 * Creates a fragment's profile tooltip lazily; the style factory runs only on first read.
 */
package tooltips

import androidx.fragment.app.Fragment
import popup.ProfileTooltip

enum class TooltipStyles { Default }

/** The screen's tooltip, made on first use with the style the factory gives. */
fun Fragment.lazyFragment(style: () -> TooltipStyles): Lazy<ProfileTooltip> = lazy { ProfileTooltip(this, style()) }
