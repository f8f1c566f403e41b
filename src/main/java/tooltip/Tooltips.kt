package tooltip

import androidx.fragment.app.Fragment

/** A screen's tooltip of the given type, made when first read. */
fun Fragment.tooltip(type: () -> TooltipType): Lazy<TooltipType> = lazy(type)
