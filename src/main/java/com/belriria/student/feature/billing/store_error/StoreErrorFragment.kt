/*
 * A BaseFragment whose view model is narrowed to StoreErrorViewModel and is assigned before first
 * use.
 */
package com.belriria.student.feature.billing.store_error

import com.belriria.student.architecture.base.BaseFragment
import storeerror.StoreErrorViewModel

class StoreErrorFragment : BaseFragment() {
    override lateinit var viewModel: StoreErrorViewModel
}
