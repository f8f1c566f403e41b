package popup

import androidx.fragment.app.Fragment
import tooltips.TooltipStyles

/** A tooltip of a profile screen in a given style. */
class ProfileTooltip(val fragment: Fragment, val style: TooltipStyles)
