/*
 * A fragment with no screen logic of its own; its view model is Unit.
 */
package com.belriria.student.feature.dashboard.settings.promotion_code

import com.belriria.student.architecture.base.BaseFragment

class PromotionCodeFragment : BaseFragment() {
    override val viewModel: Any = Unit
}
