package tooltip

import androidx.fragment.app.Fragment

/** A screen's tooltip of the given type, made when first read. */
fun Fragment.tooltip(type: () -> TooltipType): Lazy<TooltipType> = lazy(type)

/** What a tooltip says. */
enum class TooltipConfig(val text: Int) { Default(com.belriria.student.R.string.flash_card_liked_tooltip) }

/** A screen's tooltip popup, made from its configuration when first read. */
fun Fragment.handleController(config: () -> TooltipConfig): Lazy<popup.TooltipPopup> =
    lazy { popup.TooltipPopup(requireContext(), getString(config().text)) }
