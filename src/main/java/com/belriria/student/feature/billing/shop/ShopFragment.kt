/*
 * A fragment that holds a ShopViewModel, which must be assigned before it is first read.
 */
package com.belriria.student.feature.billing.shop

import androidx.fragment.app.Fragment
import shop.ShopViewModel

// Minimal: only the members app/callbacks call; the screen itself is written elsewhere.
open class ShopFragment : Fragment() {
    lateinit var viewModel: ShopViewModel
}
