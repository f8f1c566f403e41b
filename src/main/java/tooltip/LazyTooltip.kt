package tooltip

import androidx.fragment.app.Fragment
import ui.Tooltip

/** A tooltip of the type [type] gives, created when first read. */
fun Fragment.lazyTooltip(type: () -> TooltipType): Lazy<Tooltip> = lazy { Tooltip(type()) }
