/*
 * Supplies the default tooltip style through one shared instance that can be passed as a () ->
 * TooltipStyles.
 */
package com.belriria.student.feature.dashboard.profile

import tooltips.TooltipStyles

class TooltipFactory : () -> TooltipStyles {
    override fun invoke(): TooltipStyles {
        return TooltipStyles.Default
    }

    companion object {
        val instance = TooltipFactory()
    }
}
